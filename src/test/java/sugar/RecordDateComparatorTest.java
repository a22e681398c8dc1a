/*
 * Checks that RecordDateComparator orders SugarRecords by parsing each record's day, hour, minute
 * and year with the given pattern.
 */
package sugar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RecordDateComparatorTest {
    private static SugarRecord record(String value, String day, String hour, int year) {
        // The minute is always 05, so the order comes from day, hour and year only.
        return new SugarRecord(0, value, "Fasting", "Female", "25", "", year, day, hour, "05", "t");
    }

    @Test
    public void sortGoesByDayHourAndYear() {
        List<SugarRecord> records = new ArrayList<>(Arrays.asList(record("1", "Jan 02", "7", 2027),
                record("2", "Dec 15", "21", 2026), record("3", "Dec 15", "9", 2026)));
        RecordDateComparator<SugarRecord> byDate = new RecordDateComparator<>(new SimpleDateFormat("MMM dd HH:mm yyyy"));
        // Sorted order: Dec 15 9:05 2026, Dec 15 21:05 2026, Jan 02 7:05 2027; the year puts
        // January last.
        records.sort(byDate);
        assertEquals("3", records.get(0).bsugarSpinneritem);
        assertEquals("1", records.get(2).bsugarSpinneritem);
        // "15 Dec" cannot match the MMM dd order.
        assertThrows(ParseException.class, () -> byDate.compare(record("4", "15 Dec", "9", 2026), records.get(0)));
    }
}
