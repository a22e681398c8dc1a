/*
 * Orders sugar records by the moment they describe. Each record's day, hour, minutes and year are
 * joined as "day hour:minutes year" and parsed with the supplied SimpleDateFormat, and the two
 * resulting Dates are compared, so the format must match that layout.
 */
package sugar;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public final class RecordDateComparator<T> implements Comparator {
    public final SimpleDateFormat dateFormat;

    public RecordDateComparator(SimpleDateFormat simpleDateFormat) {
        this.dateFormat = simpleDateFormat;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        try {
            SugarRecord sugarRecord = (SugarRecord) obj;
            // If the format cannot parse the string, parse throws ParseException, which leaves
            // compare unchecked through sneakyThrow.
            Date parse = this.dateFormat.parse(sugarRecord.day + " " + sugarRecord.hour + ":" + sugarRecord.minutes + " " + sugarRecord.year);
            SugarRecord sugarRecord2 = (SugarRecord) obj2;
            return kotlin.comparisons.ComparisonsKt.compareValues(parse, this.dateFormat.parse(sugarRecord2.day + " " + sugarRecord2.hour + ":" + sugarRecord2.minutes + " " + sugarRecord2.year));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as parse errors) without wrapping them.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
