/*
 * Defines 53 public int constants that give each listed name a fixed number. _all is 0, and the
 * other names run from 1 to 52 with no gaps or repeats. They are ordered by the character codes of
 * their names, so uppercase letters sort before lowercase ones: idSerial comes before
 * identificationType, and sMaleChildren comes before selectedfinger.
 */
package ke.co.carepay.mtibaagent;

public class BR {
  /**
   * Zero is kept for _all and is not given to any of the other names, so a zero id never matches a
   * single one of them.
   */
  public static final int _all = 0;

  public static final int areaOfLiving = 1;

  public static final int beneficiaryAccount = 2;

  public static final int caretakerPhoneNumber = 3;

  public static final int code = 4;

  public static final int context = 5;

  public static final int county = 6;

  public static final int dateOfBirth = 7;

  public static final int device = 8;

  public static final int expectedDeliveryDate = 9;

  public static final int favouriteAnimal = 10;

  public static final int favouriteBodyPart = 11;

  public static final int favouriteFood = 12;

  public static final int favouriteNo = 13;

  public static final int fingersAdapter = 14;

  public static final int firstName = 15;

  public static final int fullGender = 16;

  public static final int gender = 17;

  public static final int idNumber = 18;

  public static final int idSerial = 19;

  public static final int identificationType = 20;

  public static final int lastName = 21;

  public static final int maritalStatus = 22;

  public static final int middleName = 23;

  public static final int name = 24;

  public static final int nationalIdPhoto = 25;

  public static final int nhifNumber = 26;

  public static final int numberOfFemaleChildren = 27;

  public static final int numberOfMaleChildren = 28;

  public static final int openAnswer = 29;

  public static final int password = 30;

  public static final int paymentMethod = 31;

  public static final int phoneNumber = 32;

  public static final int postalAddress = 33;

  public static final int presenter = 34;

  public static final int profile = 35;

  public static final int program = 36;

  public static final int question = 37;

  public static final int referredBy = 38;

  public static final int relationShip = 39;

  public static final int required = 40;

  public static final int sFavouriteNumber = 41;

  public static final int sFemaleChildren = 42;

  public static final int sMaleChildren = 43;

  public static final int selectedfinger = 44;

  public static final int sourceOfIncome = 45;

  public static final int subCounty = 46;

  public static final int town = 47;

  public static final int uniqueThingThatPeopleDontKnow = 48;

  public static final int uri = 49;

  public static final int user = 50;

  public static final int username = 51;

  /**
   * These are static final int fields set to constants, so Java copies their values into each
   * class that reads them at compile time; changing a number here means those classes must be
   * recompiled too.
   */
  public static final int wallet = 52;
}
