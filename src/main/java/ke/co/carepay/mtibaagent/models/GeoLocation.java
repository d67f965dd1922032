package ke.co.carepay.mtibaagent.models;

/**
 * Where survey answers were taken. It has no fields, so it is sent as an empty JSON object.
 */
public class GeoLocation {
}
