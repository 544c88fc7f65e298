package cn.tellazo.base.widget.ratingstar;

/**
 * The base library's name for the rating callback of RatingStarView
 * (cn.tellazo.fennebex.app.common.widget.ratingstar): the same contract, onRateChange(float).
 */
public interface IRateChangeListener extends cn.tellazo.fennebex.app.common.widget.ratingstar.IRateChangeListener {
}
