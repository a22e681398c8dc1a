/*
 * Immutable holder tying one request's name and time to the app-wide and service components it
 * comes from. Each field is set once in the constructor and never checked, so any of them may be
 * null.
 */
package components;

import core.AppComponent;
import core.ServiceComponent;

/** A component for one request: its parent components, the request time and its name. */
public final class RequestComponent {
    public final AppComponent appComponent;
    public final ServiceComponent serviceComponent;
    public final Long time;
    public final String name;

    public RequestComponent(AppComponent appComponent, ServiceComponent serviceComponent, Long time, String name) {
        this.appComponent = appComponent;
        this.serviceComponent = serviceComponent;
        this.time = time;
        this.name = name;
    }
}
