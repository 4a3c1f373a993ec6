package androidx.databinding;

/**
 * The data-binding compiler generates this interface in every app. It stays empty because no
 * layout here uses instance binding adapters.
 */
public interface DataBindingComponent {
}
