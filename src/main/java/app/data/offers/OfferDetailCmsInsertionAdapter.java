/*
 * A Room insertion adapter for OfferDetailCms rows. createQuery() supplies the insert SQL, and
 * bind() fills its fifteen placeholders from one entity. The provider, localized texts, specs,
 * services and media are turned into strings by the DAO's converters.
 */
package app.data.offers;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.valnovik.app.data.db.AppDataBase;
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms;

public final class OfferDetailCmsInsertionAdapter extends EntityInsertionAdapter<OfferDetailCms> {
    /**
     * The source of the type converters, which bind() reads for every row.
     */
    public final OfferDetailsDaoImpl dao;

    public OfferDetailCmsInsertionAdapter(OfferDetailsDaoImpl dao, AppDataBase appDataBase) {
        super(appDataBase);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // INSERT OR REPLACE swaps in the new row when a uniqueness constraint conflicts, rather
        // than failing. The column order here fixes the placeholder indices that bind() uses.
        return "INSERT OR REPLACE INTO `offers_details_cms` (`tomsId`,`cbsId`,`crmId`,`provider`,`offerTypeLokalization`,`offerTagLokalization`,`title`,`desc`,`specs`,`services`,`subscribed`,`id`,`media`,`timeOfCreation`,`parentID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * bindString is never given null: a null value becomes SQL NULL through bindNull.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, OfferDetailCms entity) {
        bindText(statement, 1, entity.getTomsId());
        bindText(statement, 2, entity.getCbsId());
        bindText(statement, 3, entity.getCrmId());
        bindText(statement, 4, dao.offerConverters.fromOfferProvider(entity.getProvider()));
        bindText(statement, 5, dao.lokaliseConverter.fromLokaliseText(entity.getOfferTypeLokalization()));
        bindText(statement, 6, dao.lokaliseConverter.fromLokaliseText(entity.getOfferTagLokalization()));
        bindText(statement, 7, dao.lokaliseConverter.fromLokaliseText(entity.getTitle()));
        bindText(statement, 8, dao.lokaliseConverter.fromLokaliseText(entity.getDesc()));
        bindText(statement, 9, dao.offerConverters.fromOfferSpecs(entity.getSpecs()));
        bindText(statement, 10, dao.offerConverters.fromServices(entity.getServices()));
        // Stored as an integer: true binds 1, false binds 0, and null stays NULL.
        Boolean subscribed = entity.getSubscribed();
        if (subscribed == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, subscribed ? 1 : 0);
        }
        bindText(statement, 12, entity.getId());
        bindText(statement, 13, dao.mediaConverter.mediaToString(entity.getMedia()));
        // A null result from the converter is stored as NULL.
        Long time = dao.timestampConverter.dateToTimestamp(entity.getTimeOfCreation());
        if (time == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, time);
        }
        bindText(statement, 15, entity.getParentId());
    }
}
