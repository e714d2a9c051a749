/*
 * Stand-in for the data-binding runtime (com.android.databinding:library 3.x, not served here):
 * the component interface that the generated bindings pass around. This app declares no binding
 * adapters, so it has no members.
 */
package android.databinding;

public interface DataBindingComponent {
}
