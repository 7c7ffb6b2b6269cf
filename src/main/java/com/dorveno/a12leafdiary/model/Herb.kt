/*
 * Holds one herb submission as sixteen nullable String properties, built either empty and filled
 * by setting properties one by one, or filled at once through the fourteen-argument constructor.
 */
package com.dorveno.a12leafdiary.model

class Herb {
    /**
     * herbUser and userID are not parameters of the full constructor, so they stay null unless set
     * afterwards.
     */
    var herbUser : String? = null
    var userID: String? = null
    var submissionType : String? = null
    var herbSelection : String? = null
    var herbName : String? = null
    var herbReason : String? = null
    var herbFrequency : String? = null
    var herbDosage : String? = null
    var methodOfHerbUsage : String? = null
    var herbContribution : String? = null
    var herbSideEffect : String? = null
    var otherNotes : String? = null
    var submissionDate : String? = null
    var herbSource : String? = null
    var herbViewer : String? = null
    var herbUniqueID : String? = null

    /**
     * Creates a record with every property null.
     */
    constructor() {}

    //this is the constructor, with parameters
    constructor(submissionType: String, herbSelection: String, herbName:String, herbReason: String,
    herbFrequency:String, herbDosage:String,
    methodOfHerbUsage:String, herbContribution:String, herbSideEffect:String, otherNotes:
    String, submissionDate:String, herbSource:String, herbViewer:String,
                herbUniqueID:String) {
        // Each argument is copied to the property of the same name, and since all arguments are
        // non-null, these fourteen properties start non-null.
        this.submissionType = submissionType
        this.herbSelection = herbSelection
        this.herbName = herbName
        this.herbReason = herbReason
        this.herbFrequency = herbFrequency
        this.herbDosage = herbDosage
        this.methodOfHerbUsage = methodOfHerbUsage
        this.herbContribution = herbContribution
        this.herbSideEffect = herbSideEffect
        this.otherNotes = otherNotes
        this.submissionDate = submissionDate
        this.herbSource = herbSource
        this.herbViewer = herbViewer
        this.herbUniqueID = herbUniqueID
    }

}
