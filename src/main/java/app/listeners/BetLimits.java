package app.listeners;

/**
 * The bet amount used while the server has sent no "min_single_bet_amount".
 */
public final class BetLimits {
    public static final int defaultAmount = 10;
}
