// Stands in for the androidx data binding runtime (not served): the component interface that
// generated bindings receive. No binding of this app reads an instance adapter from it.
package androidx.databinding;

public interface DataBindingComponent {
}
