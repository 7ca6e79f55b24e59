/*
 * Marker view contract that adds nothing beyond BaseMvpView.
 */
package bcc.sapphire.screens.introduction.info

import bcc.sapphire.screens.base.BaseMvpView

interface CurrencyExchangeView : BaseMvpView
