/*
 * Adds no members to BaseMvpView; it only types MapBranchPresenter's view.
 */
package bcc.sapphire.screens.introduction.info.bank.branches.map

import bcc.sapphire.screens.base.BaseMvpView

interface MapBranchView : BaseMvpView
