package androidx.databinding;

/**
 * The data binding compiler's component interface for this app. Every binding adapter here is
 * static, so it declares no members.
 */
public interface DataBindingComponent {
}
