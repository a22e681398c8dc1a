/*
 * Single-method interface, so Java lambdas can implement it.
 */
package click;

import sugar.SugarRecord;

/** Told which sugar record a tapped row shows. */
public interface ItemClickListener {
    void onItemClick(SugarRecord record);
}
