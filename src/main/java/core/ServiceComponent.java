package core;

/** A component that a request component is built from. */
public class ServiceComponent {
}
