/*
 * Makes a new TransportRunner on every get call from values fetched from four InstanceSources at
 * that moment, with enricher passed on as a source and not resolved.
 */
package bindings;

import inject.InstanceSource;

import time.TimeSource;

import transport.EventUploader;
import transport.TaskScheduler;
import transport.TransportRunner;

public final class ServiceFactory implements InstanceSource {
    public final Object context;
    public final Object deviceInfo;
    public final Object systemInfo;
    public final Object sharedHandler;
    public final Object enricher;
    /** The same values under the row views' names that the language list reads. */
    public final Object cardView;
    public final Object flagImage;
    public final Object radioButton;
    public final Object flagName;

    @Override // inject.InstanceSource
    public final Object get() {
        // The four sources are asked again on each call, and enricher is handed to the runner as
        // an InstanceSource, not as a value.
        return new TransportRunner((TimeSource) ((InstanceSource) this.context).get(), (TimeSource) ((InstanceSource) this.deviceInfo).get(), (TaskScheduler) ((InstanceSource) this.systemInfo).get(), (EventUploader) ((InstanceSource) this.sharedHandler).get(), (InstanceSource) this.enricher);
    }

    public ServiceFactory(Object context, Object deviceInfo, Object systemInfo, Object sharedHandler, Object enricher) {
        this.context = context;
        this.deviceInfo = deviceInfo;
        this.systemInfo = systemInfo;
        this.sharedHandler = sharedHandler;
        this.enricher = enricher;
        // Each alias refers to the same object as its counterpart; systemInfo has no alias.
        this.cardView = context;
        this.flagImage = deviceInfo;
        this.radioButton = sharedHandler;
        this.flagName = enricher;
    }
}
