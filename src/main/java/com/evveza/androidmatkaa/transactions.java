package com.evveza.androidmatkaa;

/**
 * The wallet's requests: the same list as WithdrawRequests, of the kind the "type" extra names
 * ("deposit" from funds), or of every kind without it.
 */
public class transactions extends WithdrawRequests {
}
