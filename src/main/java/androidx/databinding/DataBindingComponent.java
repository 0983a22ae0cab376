/*
 * Gives generated bindings one accessor, a(), returning the object that carries the app's
 * non-static binding adapters.
 */
package androidx.databinding;

/**
 * The component interface the data binding compiler generates for an app: one getter per class
 * that holds instance binding adapters. The bindings reach the app's adapters with
 * mBindingComponent.a(); AppApplication implements it and serves the Koin-provided instance.
 */
public interface DataBindingComponent {
  app.binding.BindingComponent a();
}
