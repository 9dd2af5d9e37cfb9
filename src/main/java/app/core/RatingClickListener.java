/*
 * Routes each click in the rating dialog to the RatingDialogFragment passed as owner, choosing the
 * action by the index fixed at construction: 0 closes the dialog, 1 to 5 set that many stars, 6
 * opens the store page and then closes, and 7 sends the comment.
 */
package app.core;

import android.view.View;

public final class RatingClickListener implements View.OnClickListener {
    public final int index;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        // Every branch casts owner to RatingDialogFragment, so owner must be one, or the cast
        // fails on the first click.
        switch (index) {
            case 0:
                ((RatingDialogFragment) owner).dismiss();
                break;
            case 1:
                RatingDialogFragment.updateStars(((RatingDialogFragment) owner), 1);
                break;
            case 2:
                RatingDialogFragment.updateStars(((RatingDialogFragment) owner), 2);
                break;
            case 3:
                RatingDialogFragment.updateStars(((RatingDialogFragment) owner), 3);
                break;
            case 4:
                RatingDialogFragment.updateStars(((RatingDialogFragment) owner), 4);
                break;
            case 5:
                RatingDialogFragment.updateStars(((RatingDialogFragment) owner), 5);
                break;
            case 6:
                AppUtils.openAppStorePage(((RatingDialogFragment) owner).getActivity());
                ((RatingDialogFragment) owner).dismiss();
                break;
            case 7:
                RatingDialogFragment.showCommentSent(((RatingDialogFragment) owner));
                break;
            default:
                throw null;
            }
    }

    public RatingClickListener(int index, Object owner) {
        this.owner = owner;
        this.index = index;
    }
}
