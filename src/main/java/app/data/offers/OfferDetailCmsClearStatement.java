/*
 * Holds the SQL that empties offers_details_cms. Room compiles it once and hands it out through
 * acquire and release.
 */
package app.data.offers;

import androidx.room.SharedSQLiteStatement;

import org.valnovik.app.data.db.AppDataBase;

public final class OfferDetailCmsClearStatement extends SharedSQLiteStatement {
        public OfferDetailCmsClearStatement(AppDataBase appDataBase) {
                super(appDataBase);
        }

        @Override
        public final String createQuery() {
                return "DELETE FROM offers_details_cms";
        }
}
