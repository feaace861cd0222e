/*
 * Supplies Room with the DELETE that removes one OfferDetailCms by id. Room compiles the text from
 * createQuery and calls bind to fill the single placeholder for each entity it handles.
 */
package app.data.offers;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.valnovik.app.data.db.AppDataBase;
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms;

public final class OfferDetailCmsDeletionAdapter extends EntityDeletionOrUpdateAdapter<OfferDetailCms> {
        public OfferDetailCmsDeletionAdapter(AppDataBase appDataBase) {
                super(appDataBase);
        }

        @Override
        public final void bind(SupportSQLiteStatement supportSQLiteStatement, OfferDetailCms offerDetailCms) {
                // A null id binds NULL. Because id = NULL is never true in SQL, such an entity
                // deletes no row.
                if (offerDetailCms.getId() == null) {
                        supportSQLiteStatement.bindNull(1);
                } else {
                        supportSQLiteStatement.bindString(1, offerDetailCms.getId());
                }
        }

        @Override
        public final String createQuery() {
                return "DELETE FROM `offers_details_cms` WHERE `id` = ?";
        }
}
