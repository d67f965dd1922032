/*
 * Declares an empty public class with no fields, constructors or methods of its own.
 */
package ke.co.carepay.mtibaagent;

public class DataBindingTriggerClass {
}
