// Stand-in for the data-binding runtime (not served by any registry): only what the project calls.
package androidx.databinding;

/** The component that custom binding adapters would come from; this project registers none. */
public interface DataBindingComponent {
}
