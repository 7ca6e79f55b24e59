/*
 * View contract for the near-branches presenter, adding nothing beyond BaseMvpView.
 */
package bcc.sapphire.screens.introduction.info.bank.branches.near

import bcc.sapphire.screens.base.BaseMvpView

interface NearBranchView : BaseMvpView
