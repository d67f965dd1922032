/*
 * Declares an empty class with no fields or methods, so its instances carry no values.
 */
package ke.co.carepay.mtibaagent.network.models;

public class EnrollResponse {
}
