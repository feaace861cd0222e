/*
 * Implements the offers DAO over the offers_details_cms table and runs each operation through
 * CoroutinesRoom.execute. Callers therefore get suspend-style methods that return either a result
 * or a suspension marker through the Continuation. The writes (clear, delete, save) each run
 * inside a Room transaction, with beginTransaction paired with endTransaction in a finally block
 * so that a thrown error rolls the work back. The reads build OfferDetailCms objects row by row
 * and turn stored strings into domain values through the converter fields of this instance.
 */
package app.data.offers;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.valnovik.app.data.db.AppDataBase;
import org.valnovik.app.data.db.offers.OfferDetailsDao;
import org.valnovik.app.domain.models.lokalise_text.LokaliseText;
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms;
import org.valnovik.app.domain.models.offers.cms.OfferProvider;
import org.valnovik.app.domain.models.offers.cms.OfferSpecs;

import converters.DatabaseConverterSix;
import converters.LokaliseTextConverter;
import converters.MediaConverter;
import converters.DateConverter;

public final class OfferDetailsDaoImpl implements OfferDetailsDao {
    /**
     * Reused delete-all statement. clearTable acquires it on each call and releases it afterwards
     * so later calls can share it.
     */
    public final OfferDetailCmsClearStatement __preparedStmtOfClearTable;
    public final OfferDetailCmsDeletionAdapter deletionAdapter;
    /**
     * The provider, specs and services strings go through this converter; the four text columns go
     * through lokaliseConverter instead.
     */
    public final DatabaseConverterSix offerConverters = new DatabaseConverterSix();
    public final LokaliseTextConverter lokaliseConverter = new LokaliseTextConverter();
    public final MediaConverter mediaConverter = new MediaConverter();
    /**
     * Receives the timeOfCreation column as a nullable Long.
     */
    public final DateConverter timestampConverter = new DateConverter();
    public final RoomDatabase database;
    public final OfferDetailCmsInsertionAdapter insertionAdapter;

    /**
     * All four Room helpers wrap the database passed in here, so a transaction begun on it covers
     * the statements they run.
     */
    public OfferDetailsDaoImpl(AppDataBase appDataBase) {
        this.database = appDataBase;
        // The insertion adapter receives this DAO as well as the database.
        this.insertionAdapter = new OfferDetailCmsInsertionAdapter(this, appDataBase);
        this.deletionAdapter = new OfferDetailCmsDeletionAdapter(appDataBase);
        this.__preparedStmtOfClearTable = new OfferDetailCmsClearStatement(appDataBase);
    }

    /**
     * Deletes every row in one write. The true flag asks CoroutinesRoom to run the block as a
     * transactional write, and the method returns Unit or the coroutine suspension marker.
     */
    @Override
    public final Object clearTable(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                // The statement is taken from the shared holder before the transaction starts. The
                // finally block hands it back for the next clear.
                SupportSQLiteStatement acquire = OfferDetailsDaoImpl.this.__preparedStmtOfClearTable.acquire();
                OfferDetailsDaoImpl.this.database.beginTransaction();
                try {
                    // The deleted-row count is discarded; on an empty table this simply deletes
                    // zero rows.
                    acquire.executeUpdateDelete();
                    // Marking success is what lets endTransaction commit. If executeUpdateDelete
                    // throws, this step is skipped and the delete rolls back.
                    OfferDetailsDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction runs before the statement is released, so the statement goes
                    // back only after the commit or rollback.
                    OfferDetailsDaoImpl.this.database.endTransaction();
                    OfferDetailsDaoImpl.this.__preparedStmtOfClearTable.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Deletes the row whose id matches the given entity, inside a transactional write.
     */
    @Override
    public final Object deleteOfferDetailCMS(final OfferDetailCms offerDetailCms, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                database.beginTransaction();
                try {
                    // handle binds the entity's id into the adapter's DELETE and runs it. The
                    // affected-row count it returns is not used.
                    deletionAdapter.handle(offerDetailCms);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns the rows whose parentID equals the argument. The read goes through Room with a
     * cancellation signal so that a cancelled coroutine can stop it.
     */
    @Override
    public final Object getOfferAvailableCMS(String parentID, Continuation<? super List<OfferDetailCms>> continuation) {
        String str = "SELECT * from offers_details_cms  Where parentID== ?";
        // Allocates one bind slot for the single placeholder. The query is bound before the
        // callable runs, and the callable releases it.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(str, 1);
        // A null parentID binds NULL, and parentID == NULL is never true in SQLite, so that call
        // returns an empty list.
        if (parentID == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, parentID);
        }
        // The false flag makes this a plain read that is not wrapped in a transaction.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable() {
            @Override
            public final Object call() {
                Cursor query = DBUtil.query(OfferDetailsDaoImpl.this.database, acquire, false, null);
                ArrayList list;
                try {
                    // Column positions are looked up by name once, before the loop. A missing
                    // column throws before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "tomsId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "cbsId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "crmId");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "provider");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "offerTypeLokalization");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "offerTagLokalization");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "desc");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "specs");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "services");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "subscribed");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "media");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "timeOfCreation");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "parentID");
                    // The list is sized to the row count so it is not regrown; zero rows yields an
                    // empty list.
                    list = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Each column is checked with isNull first, so SQL NULL becomes Java null
                        // rather than a default value such as 0.
                        String tomsId = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                        String cbsId = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String crmId = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String provider = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        OfferProvider offerProvider = offerConverters.toOfferProvider(provider);
                        String offerTypeLokalization = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        LokaliseText offerTypeText = lokaliseConverter.toLokaliseText(offerTypeLokalization);
                        String offerTagLokalization = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        // The constructor takes eleven converted columns. subscribed is stored as
                        // an integer and read as a Boolean: 1 gives true, 0 gives false, and NULL
                        // stays null.
                        OfferDetailCms offers = new OfferDetailCms(tomsId, cbsId, crmId, offerProvider, offerTypeText, lokaliseConverter.toLokaliseText(offerTagLokalization), lokaliseConverter.toLokaliseText(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7)), lokaliseConverter.toLokaliseText(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8)), offerConverters.toOfferSpecs(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9)), offerConverters.toServices(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10)), query.isNull(columnIndexOrThrow11) ? null : Boolean.valueOf(query.getInt(columnIndexOrThrow11) != 0));
                        // id, media, timeOfCreation and parentID are not constructor arguments, so
                        // they are set after construction.
                        offers.setId(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                        offers.setMedia(mediaConverter.toMedia(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13)));
                        // The stored long, or null, is passed to fromTimestamp.
                        offers.setTimeOfCreation(timestampConverter.fromTimestamp(query.isNull(columnIndexOrThrow14) ? null : Long.valueOf(query.getLong(columnIndexOrThrow14))));
                        offers.setParentId(query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15));
                        list.add(offers);
                    }
                } finally {
                    // The cursor is closed and the query released even if mapping throws. After
                    // release, the query object must not be used again.
                    query.close();
                    acquire.release();
                }
                return list;
            }
        }, continuation);
    }

    /**
     * Uses the same row mapping as getOfferAvailableCMS, but reads the whole table with no bound
     * arguments.
     */
    @Override
    public final Object getOfferDetailsCMS(Continuation<? super List<OfferDetailCms>> continuation) {
        String str = "SELECT * from offers_details_cms";
        // Allocates zero bind slots, which matches a query with no placeholders.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(str, 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = DBUtil.query(database, acquire, false, null);
                try {
                    int indexTomsid = CursorUtil.getColumnIndexOrThrow(cursor, "tomsId");
                    int indexCbsid = CursorUtil.getColumnIndexOrThrow(cursor, "cbsId");
                    int indexCrmid = CursorUtil.getColumnIndexOrThrow(cursor, "crmId");
                    int indexProvider = CursorUtil.getColumnIndexOrThrow(cursor, "provider");
                    int indexOfferTypeLoca = CursorUtil.getColumnIndexOrThrow(cursor, "offerTypeLokalization");
                    int indexOfferTagLoka = CursorUtil.getColumnIndexOrThrow(cursor, "offerTagLokalization");
                    int indexTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int indexDesc = CursorUtil.getColumnIndexOrThrow(cursor, "desc");
                    int indexSpecs = CursorUtil.getColumnIndexOrThrow(cursor, "specs");
                    int indexServices = CursorUtil.getColumnIndexOrThrow(cursor, "services");
                    int indexSubscribed = CursorUtil.getColumnIndexOrThrow(cursor, "subscribed");
                    int indexId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexMedia = CursorUtil.getColumnIndexOrThrow(cursor, "media");
                    int indexTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timeOfCreation");
                    int indexParentId = CursorUtil.getColumnIndexOrThrow(cursor, "parentID");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String tomsId = cursor.isNull(indexTomsid) ? null : cursor.getString(indexTomsid);
                        String cbsId = cursor.isNull(indexCbsid) ? null : cursor.getString(indexCbsid);
                        String crmId = cursor.isNull(indexCrmid) ? null : cursor.getString(indexCrmid);
                        String provider = cursor.isNull(indexProvider) ? null : cursor.getString(indexProvider);
                        OfferProvider offerProvider = offerConverters.toOfferProvider(provider);
                        String offerTypeLokalization = cursor.isNull(indexOfferTypeLoca) ? null : cursor.getString(indexOfferTypeLoca);
                        LokaliseText offerTypeText = lokaliseConverter.toLokaliseText(offerTypeLokalization);
                        String offerTagLokalization = cursor.isNull(indexOfferTagLoka) ? null : cursor.getString(indexOfferTagLoka);
                        LokaliseText offerTagText = lokaliseConverter.toLokaliseText(offerTagLokalization);
                        String title = cursor.isNull(indexTitle) ? null : cursor.getString(indexTitle);
                        LokaliseText titleText = lokaliseConverter.toLokaliseText(title);
                        String desc = cursor.isNull(indexDesc) ? null : cursor.getString(indexDesc);
                        LokaliseText descText = lokaliseConverter.toLokaliseText(desc);
                        String specs = cursor.isNull(indexSpecs) ? null : cursor.getString(indexSpecs);
                        OfferSpecs offerSpecs = offerConverters.toOfferSpecs(specs);
                        String services = cursor.isNull(indexServices) ? null : cursor.getString(indexServices);
                        List serviceList = offerConverters.toServices(services);
                        // Reading the column into an Integer first keeps NULL distinct from 0
                        // before the Boolean conversion: 5 gives true, 0 gives false, and NULL
                        // gives null.
                        Integer subscribed = cursor.isNull(indexSubscribed) ? null : cursor.getInt(indexSubscribed);
                        Boolean bool = subscribed == null ? null : Boolean.valueOf(subscribed.intValue() != 0);
                        OfferDetailCms newCms = new OfferDetailCms(tomsId, cbsId, crmId, offerProvider, offerTypeText, offerTagText, titleText, descText, offerSpecs, serviceList, bool);
                        String id = cursor.isNull(indexId) ? null : cursor.getString(indexId);
                        newCms.setId(id);
                        String media = cursor.isNull(indexMedia) ? null : cursor.getString(indexMedia);
                        newCms.setMedia(mediaConverter.toMedia(media));
                        Long timeOfCreation = cursor.isNull(indexTimestamp) ? null : Long.valueOf(cursor.getLong(indexTimestamp));
                        newCms.setTimeOfCreation(timestampConverter.fromTimestamp(timeOfCreation));
                        String parentId = cursor.isNull(indexParentId) ? null : cursor.getString(indexParentId);
                        newCms.setParentId(parentId);
                        arrayList.add(newCms);
                    }
                    // The list is returned from inside the try block, so the finally cleanup still
                    // runs before the value leaves.
                    List<OfferDetailCms> offerDetails = (List<OfferDetailCms>) arrayList;
                    return offerDetails;
                } finally {
                    cursor.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Stores the whole list in one transactional write. Either every row is written or, if the
     * insert throws, none are.
     */
    @Override
    public final Object saveOffersDetailsCMS(final List<OfferDetailCms> offerDetails, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                database.beginTransaction();
                try {
                    // Binding each entity is done by the insertion adapter, which was built with
                    // this DAO in the constructor.
                    insertionAdapter.insert(offerDetails);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

}
