/*
 * Checks the note round trip between two screens. AddRecord starts ActivitySugarNote for a result.
 * A chip tapped in the picker finishes it with RESULT_OK and the chip's text under "updatedValue".
 * That result, once delivered back to AddRecord, fills its note field.
 */
package com.renbebex.blood.pressure.bmi.Sugar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;
import com.renbebex.blood.pressure.bmi.BPM.AddRecord;
import com.renbebex.blood.pressure.bmi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ActivitySugarNoteTest {
    @Test
    public void aPickedNoteComesBackToTheAddScreen() {
        AddRecord activity = Robolectric.buildActivity(AddRecord.class).setup().get();
        // The click must start the picker for a result, which is recorded together with the
        // request intent.
        activity.findViewById(R.id.note_edit).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ActivitySugarNote.class.getName(), request.intent.getComponent().getClassName());

        ActivitySugarNote picker = Robolectric.buildActivity(ActivitySugarNote.class, request.intent).setup().get();
        ((ChipGroup) picker.findViewById(R.id.noteChips)).getChildAt(3).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("After lunch", result.getStringExtra("updatedValue"));

        // Hands the picker's result back through the same request intent, as the system would on
        // return.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals("After lunch", ((TextView) activity.findViewById(R.id.editTextNote)).getText().toString());
    }
}
