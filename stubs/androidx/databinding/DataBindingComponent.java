// Stand-in for the androidx data binding runtime (not served by any registry here), written from its callers.
package androidx.databinding;

public interface DataBindingComponent {
}
