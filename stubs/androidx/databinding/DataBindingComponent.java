/*
 * Stand-in for androidx.databinding.DataBindingComponent from the androidx data binding runtime,
 * which is not served here. The app's layouts use no binding adapters, so the component carries
 * no members; the generated bindings only pass it along.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
