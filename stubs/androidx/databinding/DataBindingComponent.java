// Stand-in for the data-binding compiler's generated DataBindingComponent (absent from the served jars): the app declares no binding-adapter components.
package androidx.databinding;

public interface DataBindingComponent {
}
