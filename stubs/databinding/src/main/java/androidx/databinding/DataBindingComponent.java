// Stand-in for the data-binding runtime (not served on Maven Central): the component handed to bindings.
package androidx.databinding;

/**
 * A real build generates this interface with getters for instance binding adapters. The tree's
 * adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
