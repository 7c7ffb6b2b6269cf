package com.dorveno.a12leafdiary;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int countries = 2130903040;
        public static final int herb_category = 2130903041;
        public static final int herb_local_name = 2130903042;
        public static final int herb_species = 2130903043;
        public static final int herb_usage_frequency = 2130903044;
        public static final int herb_usage_measurement = 2130903045;
        public static final int method_of_using_herb = 2130903046;
        public static final int reminder_mode = 2130903047;
        public static final int source_of_herb = 2130903048;

        private array() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int cultured = 2131099710;
        public static final int fire_opal = 2131099755;
        public static final int green_Munsell = 2131099758;
        public static final int grey = 2131099759;
        public static final int mistyRose = 2131100177;
        public static final int nyanza = 2131100232;
        public static final int oxfordBlue = 2131100233;
        public static final int paleBlue = 2131100234;
        public static final int platinum = 2131100235;
        public static final int primary_color = 2131100236;
        public static final int purple_200 = 2131100245;
        public static final int purple_500 = 2131100246;
        public static final int purple_700 = 2131100247;
        public static final int silver_sand = 2131100255;
        public static final int teal_200 = 2131100262;
        public static final int teal_700 = 2131100263;
        public static final int transparent = 2131100269;
        public static final int venetianRed = 2131100270;
        public static final int water_color = 2131100271;
        public static final int white = 2131100272;

        private color() {
        }
    }

    public static final class drawable {
        public static final int app_logo_2 = 2131230806;
        public static final int app_logo_big = 2131230807;
        public static final int border_button = 2131230810;
        public static final int bottom_nav_color = 2131230811;
        public static final int decorative_green_leaf = 2131230839;
        public static final int herb_history_image = 2131230847;
        public static final int herb_image_2 = 2131230848;
        public static final int herb_success = 2131230849;
        public static final int ic_arrow_left = 2131230850;
        public static final int ic_back = 2131230851;
        public static final int ic_bell = 2131230852;
        public static final int ic_collaborate_img = 2131230854;
        public static final int ic_dashboard_bell = 2131230855;
        public static final int ic_down_arrow = 2131230856;
        public static final int ic_eye = 2131230857;
        public static final int ic_floating_icon = 2131230858;
        public static final int ic_herb = 2131230859;
        public static final int ic_herb_history_image = 2131230860;
        public static final int ic_history = 2131230861;
        public static final int ic_home = 2131230862;
        public static final int ic_launcher_background = 2131230864;
        public static final int ic_launcher_foreground = 2131230865;
        public static final int ic_medical = 2131230869;
        public static final int ic_password = 2131230874;
        public static final int ic_right_arrow = 2131230875;
        public static final int ic_right_arrow_big = 2131230876;
        public static final int ic_search = 2131230877;
        public static final int ic_search_24 = 2131230878;
        public static final int ic_settings = 2131230879;
        public static final int ic_supervisor_account_24 = 2131230880;
        public static final int ic_time = 2131230881;
        public static final int ic_user = 2131230882;
        public static final int ic_user_1 = 2131230883;
        public static final int ic_users = 2131230884;
        public static final int logo_12leaf = 2131230885;
        public static final int message = 2131230904;
        public static final int patient_details_background = 2131230928;
        public static final int reminder_button = 2131230929;
        public static final int user_1 = 2131230934;
        public static final int verified_background = 2131230935;

        private drawable() {
        }
    }

    public static final class font {
        public static final int inter_black = 2131296256;
        public static final int inter_bold = 2131296257;
        public static final int inter_extrabold = 2131296258;
        public static final int inter_extralight = 2131296259;
        public static final int inter_light = 2131296260;
        public static final int inter_medium = 2131296261;
        public static final int inter_regular = 2131296262;
        public static final int inter_semibold = 2131296263;
        public static final int inter_thin = 2131296264;

        private font() {
        }
    }

    public static final class id {
        public static final int aboutApplication = 2131361806;
        public static final int action_splashScreen_to_viewPager = 2131361861;
        public static final int addComments = 2131361866;
        public static final int adminHerbs = 2131361869;
        public static final int adminHome = 2131361870;
        public static final int adminSettings = 2131361871;
        public static final int adminUsers = 2131361872;
        public static final int admin_nav_graph = 2131361873;
        public static final int allHerbsRecyclerView = 2131361877;
        public static final int allUsersID = 2131361879;
        public static final int allUsersRecyclerView = 2131361880;
        public static final int backBtn = 2131361894;
        public static final int backButtonID = 2131361895;
        public static final int bell_icon = 2131361900;
        public static final int bottomNav = 2131361904;
        public static final int changeDoctorPwdBtn = 2131361926;
        public static final int changePwdBtn = 2131361927;
        public static final int checkSubmissionsBtn = 2131361928;
        public static final int continueBtn = 2131361951;
        public static final int countryID = 2131361956;
        public static final int createAccountBtn = 2131361957;
        public static final int createDoctorBtn = 2131361958;
        public static final int createProfileBtn = 2131361959;
        public static final int createReminderBtn = 2131361960;
        public static final int create_doctor_icon = 2131361961;
        public static final int dailyPicker = 2131361966;
        public static final int dateID = 2131361968;
        public static final int daysText = 2131361970;
        public static final int divider = 2131361990;
        public static final int divider1 = 2131361991;
        public static final int doctorName = 2131361992;
        public static final int doctor_passwd_icon = 2131361993;
        public static final int doctorsCount = 2131361994;
        public static final int doneBtn = 2131361995;
        public static final int emailAddressID = 2131362011;
        public static final int emailText = 2131362012;
        public static final int emailVerificationText = 2131362013;
        public static final int finishBtn = 2131362027;
        public static final int firstNameID = 2131362028;
        public static final int firstNameText = 2131362029;
        public static final int firstWeekRow = 2131362030;
        public static final int floating_icon = 2131362035;
        public static final int forgotPasswordID = 2131362037;
        public static final int fragmentContainer = 2131362038;
        public static final int fragmentContainerView = 2131362039;
        public static final int fridayID = 2131362041;
        public static final int herbCardView = 2131362053;
        public static final int herbFragment = 2131362054;
        public static final int herbHelpID = 2131362055;
        public static final int herbHistoryID = 2131362056;
        public static final int herbHistoryRecyclerView = 2131362057;
        public static final int herbInputType = 2131362058;
        public static final int herbSideEffectID = 2131362059;
        public static final int herbSource = 2131362060;
        public static final int herbSourceID = 2131362061;
        public static final int herbUsageFrequencyID = 2131362062;
        public static final int herbUsageMeasurementID = 2131362063;
        public static final int herbUsefulness = 2131362064;
        public static final int herbalDate = 2131362065;
        public static final int herbalImage = 2131362066;
        public static final int herbalName = 2131362067;
        public static final int herbsID = 2131362068;
        public static final int herbsSubmitted = 2131362069;
        public static final int historyFragment = 2131362071;
        public static final int homeFragment = 2131362074;
        public static final int howHerbHelpsID = 2131362077;
        public static final int imageView = 2131362085;
        public static final int lastNameID = 2131362100;
        public static final int lastNameText = 2131362101;
        public static final int lastSeenData = 2131362102;
        public static final int lastSeenID = 2131362103;
        public static final int loadingText = 2131362114;
        public static final int logInBtn = 2131362116;
        public static final int logOutBtn = 2131362117;
        public static final int medicalUseID = 2131362142;
        public static final int messageID = 2131362144;
        public static final int methodOfHerbUsageID = 2131362145;
        public static final int mondayID = 2131362148;
        public static final int nav_graph = 2131362181;
        public static final int newPasswordID = 2131362193;
        public static final int nextBtn = 2131362194;
        public static final int nextHerbInputID = 2131362195;
        public static final int notification_image = 2131362202;
        public static final int oldPasswordID = 2131362206;
        public static final int onboarding_nav = 2131362209;
        public static final int otherNotesID = 2131362210;
        public static final int passwordID = 2131362220;
        public static final int password_icon = 2131362221;
        public static final int patientDisplayName = 2131362225;
        public static final int patientEmail = 2131362226;
        public static final int patientID = 2131362227;
        public static final int patientName = 2131362228;
        public static final int patientNameLayout = 2131362229;
        public static final int patientUniqueID = 2131362230;
        public static final int personalUseID = 2131362233;
        public static final int profile_icon = 2131362237;
        public static final int progressBar = 2131362238;
        public static final int registerBtn = 2131362244;
        public static final int registeredUsersID = 2131362245;
        public static final int reminderBtnID = 2131362246;
        public static final int reminderContainer = 2131362247;
        public static final int reminderTime = 2131362248;
        public static final int reminderTimeWeekly = 2131362249;
        public static final int resendMailBtn = 2131362250;
        public static final int resetBtn = 2131362251;
        public static final int saturdayID = 2131362260;
        public static final int saveBtn = 2131362261;
        public static final int searchBtn = 2131362272;
        public static final int searchLayout = 2131362273;
        public static final int searchPatientID = 2131362274;
        public static final int searchUserID = 2131362275;
        public static final int secondWeekRow = 2131362286;
        public static final int selectCountryID = 2131362287;
        public static final int selectHerbByID = 2131362288;
        public static final int selectHerbByIdText = 2131362289;
        public static final int selectHerbID = 2131362290;
        public static final int selectHerbLayout = 2131362291;
        public static final int selectReminderMode = 2131362292;
        public static final int settingsFragment = 2131362296;
        public static final int shortInfoID = 2131362299;
        public static final int signInBtn = 2131362304;
        public static final int skipBtn = 2131362306;
        public static final int splashScreen = 2131362319;
        public static final int submissionTypeID = 2131362340;
        public static final int submitBtn = 2131362341;
        public static final int successImage = 2131362343;
        public static final int sundayID = 2131362344;
        public static final int textView = 2131362371;
        public static final int thirdWeekRow = 2131362381;
        public static final int thursdayID = 2131362382;
        public static final int titleID = 2131362386;
        public static final int totalHerbInputID = 2131362391;
        public static final int tuesdayID = 2131362401;
        public static final int uniqueIDSearch = 2131362404;
        public static final int userCardView = 2131362408;
        public static final int userHistoryRecyclerView = 2131362409;
        public static final int userIDLayout = 2131362410;
        public static final int userProfileID = 2131362411;
        public static final int viewPager = 2131362413;
        public static final int viewPager2 = 2131362414;
        public static final int wednesdayID = 2131362422;
        public static final int weeklyPicker = 2131362423;
        public static final int welcomeText = 2131362424;
        public static final int yearOfBirthID = 2131362434;
        public static final int yearOfBirthLayout = 2131362435;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about_page = 2131558428;
        public static final int activity_add_more_info = 2131558429;
        public static final int activity_admin_dashboard = 2131558430;
        public static final int activity_admin_profile = 2131558431;
        public static final int activity_admin_view_patient = 2131558432;
        public static final int activity_change_password = 2131558433;
        public static final int activity_create_account = 2131558434;
        public static final int activity_create_doctor = 2131558435;
        public static final int activity_create_profile = 2131558436;
        public static final int activity_dairy_reminder = 2131558437;
        public static final int activity_diary_settings = 2131558438;
        public static final int activity_doctor_dashboard = 2131558439;
        public static final int activity_doctor_password = 2131558440;
        public static final int activity_doctor_search = 2131558441;
        public static final int activity_email_verification = 2131558442;
        public static final int activity_forgot_password = 2131558443;
        public static final int activity_herb_input = 2131558444;
        public static final int activity_herb_input_success = 2131558445;
        public static final int activity_main = 2131558446;
        public static final int activity_on_boarding_screen = 2131558447;
        public static final int activity_patient_dashboard = 2131558448;
        public static final int activity_user_profile = 2131558449;
        public static final int activity_user_submissions = 2131558450;
        public static final int activity_view_herb = 2131558451;
        public static final int activity_view_patient = 2131558452;
        public static final int activity_welcome_back = 2131558453;
        public static final int fragment_admin_herbs = 2131558472;
        public static final int fragment_admin_home = 2131558473;
        public static final int fragment_admin_settings = 2131558474;
        public static final int fragment_admin_users = 2131558475;
        public static final int fragment_first_screen = 2131558476;
        public static final int fragment_herb = 2131558477;
        public static final int fragment_history = 2131558478;
        public static final int fragment_home = 2131558479;
        public static final int fragment_second_screen = 2131558480;
        public static final int fragment_settings = 2131558481;
        public static final int fragment_splash_screen = 2131558482;
        public static final int fragment_third_screen = 2131558483;
        public static final int fragment_view_pager = 2131558484;
        public static final int input_dropdown = 2131558485;
        public static final int loading_dialog = 2131558486;
        public static final int notification_layout = 2131558535;
        public static final int single_herb_layout = 2131558552;
        public static final int single_user_layout = 2131558553;

        private layout() {
        }
    }

    public static final class menu {
        public static final int admin_nav_menu = 2131623936;
        public static final int nav_menu = 2131623939;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_foreground = 2131689473;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int admin_nav_graph = 2131755008;
        public static final int nav_graph = 2131755009;
        public static final int onboarding_nav = 2131755010;

        private navigation() {
        }
    }

    public static final class string {
        public static final int _1_4 = 2131886080;
        public static final int _24 = 2131886081;
        public static final int _2_4 = 2131886082;
        public static final int _3_4 = 2131886083;
        public static final int _4_4 = 2131886084;
        public static final int a10000 = 2131886085;
        public static final int about_12leaf = 2131886113;
        public static final int about_application = 2131886114;
        public static final int account_settings = 2131886115;
        public static final int account_status = 2131886116;
        public static final int add_more_information = 2131886117;
        public static final int add_more_information_concerning_this_herb = 2131886118;
        public static final int app_name = 2131886120;
        public static final int app_settings = 2131886121;
        public static final int apr_11_2022 = 2131886123;
        public static final int back = 2131886124;
        public static final int back_button = 2131886125;
        public static final int bell_icon = 2131886126;
        public static final int by_mouth = 2131886129;
        public static final int category = 2131886130;
        public static final int change_doctor_s_password = 2131886131;
        public static final int change_password = 2131886132;
        public static final int check_herb_submissions = 2131886136;
        public static final int collaborate_image = 2131886139;
        public static final int collaborate_with_your_healthcare_providers = 2131886140;
        public static final int continue_text = 2131886159;
        public static final int country = 2131886160;
        public static final int create_a_profile = 2131886161;
        public static final int create_account = 2131886162;
        public static final int create_doctor_s_account = 2131886163;
        public static final int days = 2131886164;
        public static final int default_web_client_id = 2131886165;
        public static final int diary_reminder = 2131886166;
        public static final int diary_reminder_note = 2131886167;
        public static final int doctor = 2131886168;
        public static final int doctor_s_email_address = 2131886169;
        public static final int doctors = 2131886170;
        public static final int done = 2131886171;
        public static final int email_address = 2131886172;
        public static final int email_verification = 2131886173;
        public static final int email_verification_text = 2131886174;
        public static final int enter_doctor_details = 2131886175;
        public static final int enter_doctor_s_email_address = 2131886176;
        public static final int enter_patient_unique_code = 2131886177;
        public static final int enter_patient_user_id = 2131886178;
        public static final int enter_patient_user_id_below = 2131886179;
        public static final int enter_profile_details = 2131886180;
        public static final int enter_the_email_address = 2131886181;
        public static final int finish = 2131886187;
        public static final int first_name = 2131886188;
        public static final int forgot_password = 2131886189;
        public static final int friday = 2131886190;
        public static final int gcm_defaultSenderId = 2131886191;
        public static final int general = 2131886192;
        public static final int get_started = 2131886193;
        public static final int get_the_latest_update = 2131886194;
        public static final int google_api_key = 2131886195;
        public static final int google_app_id = 2131886196;
        public static final int google_crash_reporting_api_key = 2131886197;
        public static final int google_storage_bucket = 2131886198;
        public static final int hello_blank_fragment = 2131886199;
        public static final int herb = 2131886200;
        public static final int herb_image = 2131886201;
        public static final int herb_submitted = 2131886202;
        public static final int herb_submitted_successfully = 2131886203;
        public static final int herbal_name = 2131886204;
        public static final int herbs = 2131886205;
        public static final int herbs_history = 2131886206;
        public static final int herbs_submitted = 2131886207;
        public static final int herbs_taken_based = 2131886208;
        public static final int herbs_taken_by_yourself_text = 2131886209;
        public static final int herbs_use = 2131886210;
        public static final int history = 2131886212;
        public static final int home = 2131886213;
        public static final int how_do_you_take_the_herb = 2131886214;
        public static final int how_does_the_herb_help_you = 2131886215;
        public static final int how_much_of_the_herb_do_you_take = 2131886216;
        public static final int how_often_do_you_take_the_herb = 2131886217;
        public static final int last_name = 2131886220;
        public static final int last_seen = 2131886221;
        public static final int log_in = 2131886222;
        public static final int log_out = 2131886223;
        public static final int ma10014 = 2131886249;
        public static final int medical_herb_input = 2131886270;
        public static final int medical_use = 2131886271;
        public static final int message_image = 2131886272;
        public static final int method_of_using_the_herb = 2131886273;
        public static final int michael_angelo = 2131886274;
        public static final int monday = 2131886275;
        public static final int new_password = 2131886314;
        public static final int next = 2131886315;
        public static final int next_herbs_input = 2131886316;
        public static final int note_this = 2131886317;
        public static final int old_password = 2131886318;
        public static final int or = 2131886319;
        public static final int other_notes_optional = 2131886320;
        public static final int password = 2131886321;
        public static final int passwordHelper = 2131886322;
        public static final int patient_id = 2131886328;
        public static final int patient_name = 2131886329;
        public static final int patient_record = 2131886330;
        public static final int personal_use = 2131886331;
        public static final int pick_time = 2131886332;
        public static final int profile = 2131886333;
        public static final int project_id = 2131886334;
        public static final int registered_users = 2131886335;
        public static final int reminder = 2131886336;
        public static final int reminders = 2131886337;
        public static final int resend_verification_email = 2131886338;
        public static final int saturday = 2131886339;
        public static final int save = 2131886340;
        public static final int search = 2131886341;
        public static final int select_country = 2131886343;
        public static final int select_dosage_teaspoon_no_of_leaves = 2131886344;
        public static final int select_frequency_of_use = 2131886345;
        public static final int select_herb = 2131886346;
        public static final int select_herb_by = 2131886347;
        public static final int select_the_category = 2131886348;
        public static final int settings = 2131886349;
        public static final int short_info = 2131886350;
        public static final int sign_in = 2131886351;
        public static final int sign_up = 2131886352;
        public static final int skip = 2131886353;
        public static final int stay_connected = 2131886355;
        public static final int submission_date = 2131886356;
        public static final int submission_type = 2131886357;
        public static final int submit = 2131886358;
        public static final int submit_herb_text = 2131886359;
        public static final int summary = 2131886360;
        public static final int sunday = 2131886361;
        public static final int take_note_of_your_herb_intake = 2131886362;
        public static final int task = 2131886363;
        public static final int textview = 2131886364;
        public static final int the_app_allows_you_to_access_information = 2131886365;
        public static final int the_digital_self_care = 2131886366;
        public static final int this_is_the_title = 2131886367;
        public static final int thursday = 2131886368;
        public static final int total_herbs_input = 2131886369;
        public static final int tuesday = 2131886370;
        public static final int use_your_details_below = 2131886371;
        public static final int user_herb_input = 2131886372;
        public static final int user_icon = 2131886373;
        public static final int user_id = 2131886374;
        public static final int user_id2 = 2131886375;
        public static final int user_submissions = 2131886376;
        public static final int user_summary = 2131886377;
        public static final int users = 2131886378;
        public static final int verified = 2131886379;
        public static final int view_herb_history = 2131886380;
        public static final int wednesday = 2131886381;
        public static final int welcome = 2131886382;
        public static final int welcome_back = 2131886383;
        public static final int what_do_you_use_the_herb_for = 2131886384;
        public static final int what_herb_do_you_take = 2131886385;
        public static final int what_side_effects_do_you_experience = 2131886386;
        public static final int where_do_you_get_the_herbs = 2131886387;
        public static final int with_your_consent = 2131886388;
        public static final int year_of_birth = 2131886389;
        public static final int you_can_add_more_information = 2131886390;
        public static final int you_can_edit_your_profile_details_here = 2131886391;
        public static final int your_profile = 2131886392;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_12LeafDiary = 2131952093;

        private style() {
        }
    }
}
