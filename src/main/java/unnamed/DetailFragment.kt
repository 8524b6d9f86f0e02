package unnamed

/**
 * Detail screen named by ClickHandler6 case 9 and SharedClickListener case 15 (no caller in this
 * tree builds either case). Both only read its presenter; the rest of its work is not in this
 * tree.
 */
class DetailFragment(val presenter: DetailPresenter)
