/*
 * Drives PointerEventProcessor with a fake layout and logging filters to check how HitPathTracker
 * builds, extends and clears its tree of hit paths. A press below position 100 hits outer then
 * inner, and every event for that pointer is dispatched down the path in that order. A move reuses
 * the path and a release removes it. Filters report attachment through their coordinator lambda,
 * so flipping a flag detaches one between events. The last test uses the processor's hitPathState
 * and pointerInputFilters fields to build a RequestComponent.
 */
package app.pointer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import components.RequestComponent;

import core.AppComponent;

import hittest.HitTester;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PointerEventProcessorTest {

    /** A filter that logs what it receives; attached while its flag is set. */
    static final class Filter extends PointerInputFilter {
        final String name;
        final List<String> log;
        /**
         * The coordinator lambda reads this on every check, so changing it mid-test takes effect
         * on the next event.
         */
        boolean attached = true;

        Filter(String name, List<String> log) {
            this.name = name;
            this.log = log;
            this.coordinator = () -> attached;
        }

        @Override
        public void onCancel() {
            log.add(name + " cancel");
        }

        @Override
        public void onPointerEvent() {
            log.add(name);
        }
    }

    /** The layout: positions below 100 hit the outer and the inner filter, others nothing. */
    static final class Layout extends AppComponent implements HitTester {
        final List<PointerInputFilter> filters;

        Layout(PointerInputFilter... filters) {
            this.filters = Arrays.asList(filters);
        }

        @Override
        public void hitTest(long position, List hitResult) {
            // Only the position decides the hit, and the filters are added outer first, which is
            // the order dispatch and cancellation follow.
            if (position < 100) {
                hitResult.addAll(filters);
            }
        }
    }

    /**
     * Both filters write to one shared log, so tests can assert the interleaved order of calls
     * across them.
     */
    private final List<String> log = new ArrayList<>();
    private final Filter outer = new Filter("outer", log);
    private final Filter inner = new Filter("inner", log);
    private final HitPathTracker tracker = new HitPathTracker(() -> true);
    private final PointerEventProcessor processor = new PointerEventProcessor(new Layout(outer, inner), tracker);

    {
        processor.hitPathState = new PointerChangeProducer();
        processor.pointerInputFilters = new ArrayList<>();
    }

    private int send(long id, long position, boolean down) {
        // Builds a single-pointer event with both position arguments set to position and passes an
        // identity mapping as the second argument; the tests compare the returned int with 1 when
        // something was hit and 0 when nothing was.
        return processor.process(new PointerInputEvent(Arrays.asList(new PointerInputData(id, 0, position, position, down, 1))), screen -> screen);
    }

    private NodeParent root() {
        return (NodeParent) tracker.root;
    }

    @Test
    public void pressMoveAndReleaseReachBothFiltersThenThePathIsGone() {
        // Press, move and release of pointer 1 each return 1 and reach outer before inner; after
        // the release the path is gone and the root has no children.
        assertEquals(1, send(1, 10, true));
        assertEquals(1, send(1, 20, true));
        assertEquals(1, send(1, 20, false));
        assertEquals(Arrays.asList("outer", "inner", "outer", "inner", "outer", "inner"), log);
        assertEquals(0, root().children.size);
    }

    @Test
    public void aSecondPointerJoinsTheExistingPath() {
        send(1, 10, true);
        send(2, 30, true);
        // Pointer 2 also lands below 100, so instead of a second branch it is added to the ids of
        // the existing outer node, whose single child stays inner.
        Node outerNode = (Node) root().children.content[0];
        assertEquals(1, root().children.size);
        assertEquals(1, outerNode.children.size);
        assertEquals(Arrays.asList(new PointerId(1), new PointerId(2)), outerNode.pointerIds);
        // Releasing pointer 1 removes only its id; the node stays in place because pointer 2 still
        // uses it.
        send(1, 10, false);
        assertEquals(Arrays.asList(new PointerId(2)), outerNode.pointerIds);
        assertSame(outerNode, root().children.content[0]);
    }

    @Test
    public void aPressThatHitsNothingDispatchesNothing() {
        // 500 is outside the hit range, so no path is created, nothing is logged and the result is
        // 0.
        assertEquals(0, send(1, 500, true));
        assertEquals(0, root().children.size);
        assertEquals(new ArrayList<String>(), log);
    }

    @Test
    public void aDetachedFilterIsCancelledWithItsSubtree() {
        send(1, 10, true);
        // Detaching outer after its path exists makes the next event cancel outer and everything
        // under it, top-down, and drop the branch, while the event still reports 1.
        outer.attached = false;
        log.clear();
        assertEquals(1, send(1, 20, true));
        assertEquals(Arrays.asList("outer cancel", "inner cancel"), log);
        assertEquals(0, root().children.size);
    }

    @Test
    public void buildNeedsTheTimeAndTheName() {
        // A plain AppComponent is enough here because only the builder fields are used.
        PointerEventProcessor builder = new PointerEventProcessor(new AppComponent(), tracker);
        builder.pointerInputFilters = "request";
        // With only pointerInputFilters set, build() refuses with IllegalStateException; once
        // hitPathState is set, hitPathState becomes time and pointerInputFilters becomes name.
        assertThrows(IllegalStateException.class, builder::build);
        builder.hitPathState = 5L;
        RequestComponent component = builder.build();
        assertEquals(Long.valueOf(5), component.time);
        assertEquals("request", component.name);
    }
}
