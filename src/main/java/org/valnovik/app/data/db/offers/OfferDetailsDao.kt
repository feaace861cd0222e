/*
 * Caches CMS offer details in offers_details_cms and reads either the whole table or only the rows
 * under one parentID.
 */
package org.valnovik.app.data.db.offers

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms

@Dao
interface OfferDetailsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveOffersDetailsCMS(offersDetails : List<OfferDetailCms>)

    @Query("SELECT * from offers_details_cms")
    suspend fun getOfferDetailsCMS():List<OfferDetailCms>

    /**
     * The filtered form of getOfferDetailsCMS: with rows under parentIDs x, x and y, passing x
     * returns two rows, and a parentID with no rows returns an empty list.
     */
    @Query("SELECT * from offers_details_cms  Where parentID== :parentID")
    suspend fun getOfferAvailableCMS(parentID:String): List<OfferDetailCms>



    @Query("DELETE FROM offers_details_cms")
    suspend fun clearTable()

    @Delete
    suspend fun deleteOfferDetailCMS(offerDetailCms: OfferDetailCms)
}
