package com.evrenia.seller.presenter.myInterface;

/**
 * Declares no members, so it serves only as a type.
 */
public interface KcService {
}
