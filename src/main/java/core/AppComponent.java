/*
 * Plain mutable holder: its public provider fields start as null and are assigned by whoever
 * builds the graph, and nothing here checks that they are set.
 */
package core;

/** The application-wide providers that the screen and request graphs are built from. */
public class AppComponent {
    public ValueProvider backgroundExecutorProvider;
    public ValueProvider scheduledExecutorProvider;
    public ValueProvider clockProvider;
    public ValueProvider versionInstance;
    public ValueProvider rootInstance;
    public ValueProvider loggerProvider;
    public ValueProvider reporterProvider;
    public ValueProvider configProvider;
}
