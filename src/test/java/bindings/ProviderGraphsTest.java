/*
 * Checks how the dependency wiring classes hand out objects: which providers cache one instance
 * and which build a new one per get(), and which inputs each product receives and in what order.
 * value() unwraps any provider through ValueProvider.get(). Module.Value records the arguments it
 * was built from in inputs, so the tests compare its leading entries with the other providers of
 * the same graph. The remaining tests cover ServiceFactory, both constructors of
 * CalendarStyleHolder and DeferredTaskRunner.
 */
package bindings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.view.ContextThemeWrapper;

import core.AppComponent;
import core.InstanceProvider;
import core.MediaEntry;
import core.Module;
import core.TaskContext;
import core.TaskListener;
import core.TaskOwner;
import core.TaskRequest;
import core.ValueProvider;

import inject.InstanceSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import options.ScreenOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import transport.TransportRunner;

@RunWith(RobolectricTestRunner.class)
public class ProviderGraphsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The unchecked cast means a field that is not a ValueProvider fails with ClassCastException.
     */
    private static Object value(Object provider) {
        return ((ValueProvider) provider).get();
    }

    @Test
    public void cachedProvidersGiveOneInstanceBuiltFromTheGraph() {
        DependencyGraph graph = new DependencyGraph(new AppComponent(), context, null);
        Module.Value adapter = (Module.Value) value(graph.executor);
        // Two gets returning the very same adapter shows that executor caches, so the second get
        // does not rebuild it.
        assertSame(adapter, value(graph.executor));
        // the adapter takes the identifier (null allowed), the shared request value and the context
        assertEquals(Arrays.asList(null, value(graph.resolver), context), adapter.inputs.subList(0, 3));
        // the configuration is not cached
        assertNotSame(value(graph.helper), value(graph.helper));
    }

    @Test
    public void aGraphNeedsAContext() {
        // The context is required even when an identifier is given, and a null one fails at
        // construction rather than on first use.
        assertThrows(NullPointerException.class, () -> new DependencyGraph(new AppComponent(), null, "id"));
    }

    @Test
    public void screenLoaderSharesTheScreenListener() {
        ScreenOptions options = new ScreenOptions();
        ScreenBindings bindings = new ScreenBindings(new AppComponent(), context, "screen", options);
        Module.Value loader = (Module.Value) value(bindings.loaderProvider);
        assertSame(loader, value(bindings.loaderProvider));
        // The loader's first four inputs are, in order, the context, the options, the screen name
        // and the value listenerProvider hands out.
        assertEquals(Arrays.asList(context, options, "screen", value(bindings.listenerProvider)), loader.inputs.subList(0, 4));
    }

    @Test
    public void serviceFactoryBuildsANewRunnerFromFreshValues() {
        InstanceSource enricher = () -> "initializer";
        List<Object> clocks = new ArrayList<>();
        // Every get makes a new TimeSource and records it, so the test can tell which call
        // produced which clock.
        InstanceSource clock = () -> {
            Object made = new time.TimeSource() {
            };
            clocks.add(made);
            return made;
        };
        // The same clock source fills both of the first two parameters.
        ServiceFactory factory = new ServiceFactory(clock, clock, (InstanceSource) () -> null, (InstanceSource) () -> null, enricher);
        TransportRunner first = (TransportRunner) factory.get();
        TransportRunner second = (TransportRunner) factory.get();
        assertNotSame(first, second);
        // Each runner draws two clocks, so the first get records clocks 0 and 1 and the second
        // records 2 and 3; the second runner holding exactly the later pair shows that values are
        // fetched fresh on every get.
        assertEquals(clocks.subList(2, 4), Arrays.asList(second.eventClock, second.uptimeClock));
        // The enricher source itself, not the string it produces, becomes the runner's
        // initializer.
        assertSame(enricher, first.initializer);
    }

    @Test
    public void mediaEntryIsBuiltWithItsSourceOnlyWhenAUriIsSet() {
        CalendarStyleHolder builder = new CalendarStyleHolder();
        // Both fields are left unset here, which build() turns into an empty media id and no local
        // source.
        MediaEntry bare = builder.build();
        assertEquals("", bare.mediaId);
        assertNull(bare.localSource);
        builder.materialCalendarStyle = "clip-1";
        // Setting navigation to a Uri makes build() attach a local source, and
        // materialCalendarStyle becomes the media id.
        builder.navigation = Uri.parse("https://example.org/a.mp4");
        MediaEntry entry = builder.build();
        assertEquals("clip-1", entry.mediaId);
        assertEquals("https://example.org/a.mp4", entry.localSource.uri.toString());
        // No clipping end is set, and the built entry's clipping end reads Long.MIN_VALUE.
        assertEquals(Long.MIN_VALUE, entry.clipping.endPositionMs);
    }

    @Test
    public void calendarStyleReadsTheThemesCalendarStyles() {
        // The context is wrapped in a Material Components light theme so the holder reads its
        // styles from that theme.
        Context themed = new ContextThemeWrapper(context, com.google.android.material.R.style.Theme_MaterialComponents_Light);
        CalendarStyleHolder style = new CalendarStyleHolder(themed);
        assertTrue(style.dayLabel instanceof Paint);
        assertNotSame(style.materialCalendarStyle, style.navigation);
    }

    @Test
    public void deferredTaskHandsItsPartsToTheOwnersHandler() throws Exception {
        List<Object> handled = new ArrayList<>();
        TaskRequest request = new TaskRequest() {
        };
        TaskContext taskContext = new TaskContext() {
        };
        TaskListener listener = new TaskListener() {
        };
        // The owner's handler receives request, context and listener in that order, and the lambda
        // records them so that order can be checked.
        TaskOwner owner = new TaskOwner((r, c, l) -> handled.addAll(Arrays.asList(r, c, l)));
        new DeferredTaskRunner(owner, request, taskContext, listener).execute();
        assertEquals(Arrays.asList(request, taskContext, listener), handled);
    }
}
