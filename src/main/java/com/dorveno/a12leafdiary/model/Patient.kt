package com.dorveno.a12leafdiary.model

class Patient {
    // The names below need to be the same as the field names in the Firebase database.
    // So if the names change here, they must change on Firebase too.

    var firstName : String? = null
    var lastName : String? = null
    var fullName : String? = null
    /**
     * Kept as a String here, while SettingsFragment converts the stored value to Int.
     */
    var yearOfBirth : String? = null
    var uniqueID : String? = null
    /**
     * Unlike the other fields this is an Int, so the stored value must be numeric to map.
     */
    var herbSubmission : Int? = null
    var lastSeen : String? = null
    var emailAddress : String? = null
    var reminderDate : String? = null
    var userType : String? = null
    var userCountry: String? = null
    var nextHerbInput : String? = null
    var firebaseUID : String? = null


    /**
     * Firebase needs a no-argument constructor to create the object before setting its properties.
     */
    constructor() {}

    //this is the constructor, with parameters
    constructor(firstName:String,lastName:String, fullName:String, yearOfBirth:String,
                uniqueID:String, herbSubmission:Int, lastSeen:String, emailAddress:String, reminderDate:String, userType:String
                ,userCountry:String, nextHerbInput:String, firebaseUID:String) {
        this.firstName = firstName
        this.lastName = lastName
        this.fullName = fullName
        this.yearOfBirth = yearOfBirth
        this.uniqueID = uniqueID
        this.herbSubmission = herbSubmission
        this.lastSeen = lastSeen
        this.emailAddress = emailAddress
        this.reminderDate = reminderDate
        this.userType = userType
        this.userCountry = userCountry
        this.nextHerbInput = nextHerbInput
        this.firebaseUID = firebaseUID;
    }

}
