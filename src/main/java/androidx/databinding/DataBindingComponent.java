package androidx.databinding;

/** What the data-binding compiler would generate (it would list the app's binding-adapter holders; the app has none). */
public interface DataBindingComponent {
}
