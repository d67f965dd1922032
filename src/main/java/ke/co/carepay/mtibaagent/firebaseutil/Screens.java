/*
 * Maps screen class names to short lowercase screen names through getScreenName.
 */
package ke.co.carepay.mtibaagent.firebaseutil;

public enum Screens {
    BasicDetailsFragment("basic_details"),
    ContactFragment("contact"),
    IprsFragment("iprs_check"),
    PhotoFragment("photos"),
    ProgramSpecificDetailsFragment("program_details"),
    ProgramFragment("accounts"),
    BeneficiariesFragment("beneficiaries"),
    HomeActivity("home"),
    UserProfileActivity("user_profile");


    public String screenName;

    Screens(String screenName){
        this.screenName = screenName;
    }

    /**
     * Matches the exact constant name, so "IprsFragment" gives "iprs_check". Any other string,
     * null included, is returned unchanged.
     */
    public static String getScreenName(String name){
        for (Screens screen: Screens.values()){
            if (screen.name().equals(name)) return screen.screenName;
        }
        return name;
    }

}
