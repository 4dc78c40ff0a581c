package app.callbacks;

/** The reply templates view model's callbacks type; it declares none. */
public interface ReponsesCallbacks {
}
