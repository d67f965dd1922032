package ke.co.carepay.mtibaagent.models;

/**
 * Has no fields, so it is sent as an empty JSON object.
 */
public class UserLocation {
}
