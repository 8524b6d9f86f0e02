package com.zenbetor.viconnect.logic.analysis.tile;

import java.util.List;

import unnamed.PurchaseTile;
import unnamed.TileSubject;

/**
 * Supplies a header tile, a footer tile and a list of PurchaseTile entries.
 */
public interface TileProvider {
    TileSubject getFooterTile();

    TileSubject getHeaderTile();

    List<PurchaseTile> getTiles();
}
