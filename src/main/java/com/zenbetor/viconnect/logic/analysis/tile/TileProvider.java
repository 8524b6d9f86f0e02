/*
 * Declares access to the footer and header tile subjects, each holding resource-wrapped lists, and
 * to the current purchase tile list.
 */
package com.zenbetor.viconnect.logic.analysis.tile;

import java.util.List;

import io.reactivex.subjects.BehaviorSubject;
import unnamed.PurchaseTile;
import unnamed.Resource;

public interface TileProvider {
    BehaviorSubject<Resource<List<AnalysisTilesManagerImpl.TileResult>>> getFooterTile();

    BehaviorSubject<Resource<List<PurchaseTile>>> getHeaderTile();

    List<PurchaseTile> getTiles();
}
