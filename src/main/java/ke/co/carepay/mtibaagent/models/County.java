/*
 * Declares an empty class with no fields or methods, so its instances hold no data.
 */
package ke.co.carepay.mtibaagent.models;

public class County {
}
