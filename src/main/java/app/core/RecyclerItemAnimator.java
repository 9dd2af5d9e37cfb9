/*
 * Animates RecyclerView item changes: removals fade out, additions fade in, and moved items slide
 * from their old position. The animate* callbacks only record holders in the pending lists.
 * runPendingAnimations then starts the removal fades, ends queued changes at once, and hands the
 * moves and additions to runnables as batches, each delayed until the previous stage's duration
 * has passed. Batches are kept in movesList and additionsList until they are emptied. endAnimation
 * and endAnimations snap views to their final alpha and translation and report each holder
 * finished. dispatchFinishedIfIdle reports that the whole run is over only when isRunning finds
 * every list empty.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerItemAnimator extends ChangeAnimationBase {

	/**
	 * Set lazily in prepareAnimation from a fresh ValueAnimator and, being static, shared by all
	 * instances.
	 */
	public static TimeInterpolator sDefaultInterpolator;

	/**
	 * fromX and fromY include any translation the view had when the move was queued, so an
	 * interrupted move resumes from where the view was drawn.
	 */
	public static class MoveInfo {
		public RecyclerView.ViewHolder holder;
		public int fromX, fromY, toX, toY;

		public MoveInfo(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
			this.holder = holder;
			this.fromX = fromX;
			this.fromY = fromY;
			this.toX = toX;
			this.toY = toY;
		}
	}

	/**
	 * endChangeAnimation sets each side to null as that holder finishes, and removeChangeInfos
	 * drops the entry once both sides are null.
	 */
	public static class ChangeInfo {
		public RecyclerView.ViewHolder oldHolder;
		public RecyclerView.ViewHolder newHolder;
		public int fromX, fromY;
		public int toX, toY;

		public ChangeInfo(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
				int fromX, int fromY, int toX, int toY) {
			this.oldHolder = oldHolder;
			this.newHolder = newHolder;
			this.fromX = fromX;
			this.fromY = fromY;
			this.toX = toX;
			this.toY = toY;
		}

		@Override
		public String toString() {
			// Assembles a description of both holders and the four coordinates from character
			// arrays built at runtime, and ends with a closing brace.
			char[] cs = new char[21];
			cs[1] = (char) (0x672b ^ 0x6743);
			cs[13] = (char) (cs[1] ^ 0xc);
			cs[15] = (char) (cs[1] ^ 7);
			cs[7] = (char) (cs[1] ^ 6);
			cs[10] = (char) (cs[1] ^ 0x13);
			cs[2] = (char) (cs[13] ^ 5);
			cs[16] = (char) (cs[1] ^ 4);
			cs[18] = (char) (cs[7] ^ 0xb);
			cs[0] = (char) (cs[13] ^ 0x27);
			cs[19] = (char) (cs[15] ^ 0x1d);
			cs[6] = (char) (cs[16] ^ 0x25);
			cs[17] = (char) (cs[16] ^ 8);
			cs[20] = (char) (cs[7] ^ 0x53);
			cs[5] = (char) (cs[2] ^ 4);
			cs[12] = (char) (cs[10] ^ 0x17);
			cs[8] = (char) (cs[7] ^ 8);
			cs[9] = (char) (cs[16] ^ 3);
			cs[14] = (char) (cs[9] ^ 0x27);
			cs[4] = (char) (cs[5] ^ 2);
			cs[3] = (char) (cs[5] ^ 0xb);
			cs[11] = (char) (cs[6] ^ 0x26);
			StringBuilder builder = StringHelper.newBuilder(new String(cs).intern()).append(oldHolder);
			char[] cs1 = new char[12];
			cs1[8] = (char) (0x4dd5 ^ 0x4db1);
			cs1[9] = (char) (cs1[8] ^ 1);
			cs1[10] = (char) (cs1[9] ^ 0x17);
			cs1[1] = (char) (cs1[9] ^ 0x45);
			cs1[7] = (char) (cs1[8] ^ 8);
			cs1[4] = (char) (cs1[8] ^ 0x13);
			cs1[0] = (char) (cs1[1] ^ 0xc);
			cs1[3] = (char) (cs1[9] ^ 0);
			cs1[2] = (char) (cs1[7] ^ 2);
			cs1[5] = (char) (cs1[4] ^ 0x3f);
			cs1[11] = (char) (cs1[1] ^ 0x1d);
			cs1[6] = (char) (cs1[2] ^ 1);
			StringBuilder builder1 = builder.append(new String(cs1).intern()).append(newHolder);
			char[] cs2 = new char[8];
			cs2[3] = (char) (0x146e ^ 0x141c);
			cs2[4] = (char) (cs2[3] ^ 0x1d);
			cs2[7] = (char) (cs2[3] ^ 0x4f);
			cs2[0] = (char) (cs2[3] ^ 0x5e);
			cs2[1] = (char) (cs2[3] ^ 0x52);
			cs2[2] = (char) (cs2[7] ^ 0x5b);
			cs2[6] = (char) (cs2[4] ^ 0x37);
			cs2[5] = (char) (cs2[7] ^ 0x50);
			StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(fromX);
			char[] cs3 = new char[8];
			cs3[1] = (char) (0xffff8e39 ^ 0xffff8e19);
			cs3[4] = (char) (cs3[1] ^ 0x4f);
			cs3[2] = (char) (cs3[4] ^ 9);
			cs3[0] = (char) (cs3[2] ^ 0x4a);
			cs3[6] = (char) (cs3[0] ^ 0x75);
			cs3[3] = (char) (cs3[6] ^ 0x2b);
			cs3[7] = (char) (cs3[2] ^ 0x5b);
			cs3[5] = (char) (cs3[3] ^ 0x1f);
			StringBuilder builder3 = builder2.append(new String(cs3).intern()).append(fromY);
			char[] cs4 = new char[6];
			cs4[1] = (char) (0xffff97ad ^ 0xffff978d);
			cs4[0] = (char) (cs4[1] ^ 0xc);
			cs4[5] = (char) (cs4[1] ^ 0x1d);
			cs4[2] = (char) (cs4[5] ^ 0x49);
			cs4[3] = (char) (cs4[2] ^ 0x1b);
			cs4[4] = (char) (cs4[3] ^ 0x37);
			StringBuilder builder4 = builder3.append(new String(cs4).intern()).append(toX);
			char[] cs5 = new char[6];
			cs5[0] = (char) (0xc20 ^ 0xc0c);
			cs5[5] = (char) (cs5[0] ^ 0x11);
			cs5[1] = (char) (cs5[0] ^ 0xc);
			cs5[2] = (char) (cs5[0] ^ 0x58);
			cs5[4] = (char) (cs5[0] ^ 0x75);
			cs5[3] = (char) (cs5[4] ^ 0x36);
			return builder4.append(new String(cs5).intern()).append(toY).append('}').toString();
		}
	}

	/**
	 * isRunning() treats every list below as outstanding work, so a holder left in any of them keeps the
	 * animator from reporting idle.
	 */
	public ArrayList<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<RecyclerView.ViewHolder>();
	public ArrayList<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<RecyclerView.ViewHolder>();
	public ArrayList<MoveInfo> pendingMoves = new ArrayList<MoveInfo>();
	public ArrayList<ChangeInfo> pendingChanges = new ArrayList<ChangeInfo>();

	/**
	 * Batches already handed to the move and addition runnables. endAnimation and endAnimations
	 * remove a batch from the outer list once it is empty.
	 */
	public ArrayList<ArrayList<RecyclerView.ViewHolder>> additionsList = new ArrayList<ArrayList<RecyclerView.ViewHolder>>();
	public ArrayList<ArrayList<MoveInfo>> movesList = new ArrayList<ArrayList<MoveInfo>>();
	public ArrayList<ArrayList<ChangeInfo>> changesList = new ArrayList<ArrayList<ChangeInfo>>();

	/**
	 * Holders whose view has a started animator. runPendingAnimations adds to removeAnimations
	 * before each fade starts and removes the holder when the fade ends. endAnimation removes the
	 * holder from all four lists.
	 */
	public ArrayList<RecyclerView.ViewHolder> addAnimations = new ArrayList<RecyclerView.ViewHolder>();
	public ArrayList<RecyclerView.ViewHolder> moveAnimations = new ArrayList<RecyclerView.ViewHolder>();
	public ArrayList<RecyclerView.ViewHolder> removeAnimations = new ArrayList<RecyclerView.ViewHolder>();
	public ArrayList<RecyclerView.ViewHolder> changeAnimations = new ArrayList<RecyclerView.ViewHolder>();

	/**
	 * A non-empty payload lets the same holder be rebound in place instead of getting a separate
	 * old and new holder. With no payloads, the base class decides.
	 */
	@Override
	public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder holder,
			List<Object> payloads) {
		return !payloads.isEmpty() || super.canReuseUpdatedViewHolder(holder, payloads);
	}

	/**
	 * If the item still has a layout position after the change and that position differs from
	 * before, it is moved instead of faded. preInfo must not be null here.
	 */
	@Override
	public boolean animateDisappearance(RecyclerView.ViewHolder holder,
			RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
		if (postInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
			return animateChangeBounds(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
		}
		prepareAnimation(holder);
		pendingRemovals.add(holder);
		return true;
	}

	/**
	 * A known previous position that differs from the new one makes this a move. Otherwise the
	 * item is queued to fade in.
	 */
	@Override
	public boolean animateAppearance(RecyclerView.ViewHolder holder,
			RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
		if (preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
			return animateChangeBounds(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
		}
		prepareAnimation(holder);
		// Alpha 0 keeps the view hidden while it waits in pendingAdditions. endAnimation and
		// endAnimations put it back to 1.
		holder.itemView.setAlpha(0);
		pendingAdditions.add(holder);
		return true;
	}

	/**
	 * An unchanged position finishes the holder at once and returns false, so nothing is pending
	 * for this item.
	 */
	@Override
	public boolean animatePersistence(RecyclerView.ViewHolder holder,
			RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
		if (preInfo.left != postInfo.left || preInfo.top != postInfo.top) {
			return animateChangeBounds(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
		}
		dispatchAnimationFinished(holder);
		return false;
	}

	/**
	 * Removals fade out first; moves start once they are done, and additions fade in after the
	 * moves. Changes are settled at once.
	 */
	@Override
	public void runPendingAnimations() {
		// These flags are read before the lists are cleared below because they decide the delays
		// of the later stages.
		boolean removalsPending = !pendingRemovals.isEmpty();
		boolean movesPending = !pendingMoves.isEmpty();
		boolean additionsPending = !pendingAdditions.isEmpty();
		for (final RecyclerView.ViewHolder holder : pendingRemovals) {
			final View view = holder.itemView;
			final ViewPropertyAnimator animation = view.animate();
			// The holder is recorded before the fade starts, so isRunning stays true until
			// onAnimationEnd removes it.
			removeAnimations.add(holder);
			animation.setDuration(getRemoveDuration()).alpha(0).setListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animator) {
					// The listener is cleared because the view's ViewPropertyAnimator is reused by
					// later animations. Alpha goes back to 1 so the view is not left transparent
					// after the removal.
					animation.setListener(null);
					view.setAlpha(1);
					dispatchAnimationFinished(holder);
					removeAnimations.remove(holder);
					dispatchFinishedIfIdle();
				}
			}).start();
		}
		pendingRemovals.clear();
		// Changes get no animation: each queued pair is ended right away, which restores alpha and
		// translation and reports both holders finished.
		for (int i = pendingChanges.size() - 1; i >= 0; i--) {
			ChangeInfo item = pendingChanges.get(i);
			if (item.oldHolder != null)
				endChangeAnimation(item, item.oldHolder);
			if (item.newHolder != null)
				endChangeAnimation(item, item.newHolder);
		}
		pendingChanges.clear();
		// Example: with removals, moves and additions all queued, a remove duration of 120 and a
		// move duration of 250, moves start after 120 ms and additions after 370 ms.
		long removeDuration = removalsPending ? getRemoveDuration() : 0;
		if (movesPending) {
			// The batch is copied so pendingMoves can be cleared for the next layout pass while
			// the runnable keeps its own list. The copy stays in movesList, so isRunning keeps
			// reporting it.
			ArrayList<MoveInfo> moves = new ArrayList<MoveInfo>(pendingMoves);
			movesList.add(moves);
			pendingMoves.clear();
			Runnable mover = new AnimationStarter2(this, moves);
			if (removalsPending) {
				// The runnable is posted on the first moved view. get(0) cannot fail because
				// movesPending guarantees the batch has at least one entry.
				ViewCompat.postOnAnimationDelayed(moves.get(0).holder.itemView, mover, removeDuration);
			} else {
				mover.run();
			}
		}
		if (additionsPending) {
			ArrayList<RecyclerView.ViewHolder> additions = new ArrayList<RecyclerView.ViewHolder>(pendingAdditions);
			additionsList.add(additions);
			pendingAdditions.clear();
			Runnable adder = new AddAnimationRunnable(this, additions);
			// Additions wait for the removals and for the moves, if any. A total of 0 runs them
			// immediately.
			long delay = removeDuration + (movesPending ? getMoveDuration() : 0);
			if (delay > 0) {
				ViewCompat.postOnAnimationDelayed(additions.get(0).itemView, adder, delay);
			} else {
				adder.run();
			}
		}
		// If nothing was queued at all, this reports the run finished right away.
		dispatchFinishedIfIdle();
	}

	public final void dispatchFinished(RecyclerView.ViewHolder holder) {
		dispatchAnimationFinished(holder);
	}

	public final void dispatchFinishedWhenDone() {
		dispatchFinishedIfIdle();
	}

	/**
	 * Work that was queued but not started is settled first, looping backwards so that removing by
	 * index skips nothing. After that, batches already handed to runnables are settled, and every
	 * tracked animator is cancelled.
	 */
	@Override
	public void endAnimations() {
		for (int i = pendingMoves.size() - 1; i >= 0; i--) {
			MoveInfo item = pendingMoves.get(i);
			View view = item.holder.itemView;
			// The translation is reset before dispatchAnimationFinished(holder), so the view ends at its real layout
			// position.
			view.setTranslationY(0);
			view.setTranslationX(0);
			dispatchAnimationFinished(item.holder);
			pendingMoves.remove(i);
		}

		// These removals never started a fade, so their alpha is untouched and they are only
		// reported finished.
		for (int i = pendingRemovals.size() - 1; i >= 0; i--) {
			dispatchAnimationFinished(pendingRemovals.get(i));
			pendingRemovals.remove(i);
		}

		for (int i = pendingAdditions.size() - 1; i >= 0; i--) {
			RecyclerView.ViewHolder item = pendingAdditions.get(i);
			item.itemView.setAlpha(1);
			dispatchAnimationFinished(item);
			pendingAdditions.remove(i);
		}

		for (int i = pendingChanges.size() - 1; i >= 0; i--) {
			ChangeInfo item = pendingChanges.get(i);
			if (item.oldHolder != null)
				endChangeAnimation(item, item.oldHolder);
			if (item.newHolder != null)
				endChangeAnimation(item, item.newHolder);
		}

		pendingChanges.clear();
		// If nothing is queued or running at this point, the method returns without cancelling
		// anything or calling dispatchAnimationsFinished().
		if (!isRunning())
			return;

		// Each started batch has its views snapped to their final layout position, and the batch
		// is removed from the outer list once it is empty.
		for (int i = movesList.size() - 1; i >= 0; i--) {
			ArrayList<MoveInfo> moves = movesList.get(i);
			for (int j = moves.size() - 1; j >= 0; j--) {
				MoveInfo moveInfo = moves.get(j);
				View view = moveInfo.holder.itemView;
				view.setTranslationY(0);
				view.setTranslationX(0);
				dispatchAnimationFinished(moveInfo.holder);
				moves.remove(j);
				if (moves.isEmpty())
					movesList.remove(moves);
			}
		}

		for (int i = additionsList.size() - 1; i >= 0; i--) {
			ArrayList<RecyclerView.ViewHolder> additions = additionsList.get(i);
			for (int j = additions.size() - 1; j >= 0; j--) {
				RecyclerView.ViewHolder item = additions.get(j);
				item.itemView.setAlpha(1);
				dispatchAnimationFinished(item);
				additions.remove(j);
				if (additions.isEmpty())
					additionsList.remove(additions);
			}
		}

		// Each side is ended through endChangeAnimation, which sets that side to null, so a pair
		// that is already half finished only reports the side that is still set.
		for (int i = changesList.size() - 1; i >= 0; i--) {
			ArrayList<ChangeInfo> changes = changesList.get(i);
			for (int j = changes.size() - 1; j >= 0; j--) {
				ChangeInfo change = changes.get(j);
				if (change.oldHolder != null)
					endChangeAnimation(change, change.oldHolder);
				if (change.newHolder != null)
					endChangeAnimation(change, change.newHolder);
				if (changes.isEmpty())
					changesList.remove(changes);

			}
		}

		// Animators are cancelled only after all state has been reset; dispatchAnimationsFinished
		// then runs once for the whole run.
		cancelAnimations(removeAnimations);
		cancelAnimations(moveAnimations);
		cancelAnimations(addAnimations);
		cancelAnimations(changeAnimations);

		dispatchAnimationsFinished();
	}

	/**
	 * Cancels each holder's view animator but does not itself remove holders from the list.
	 */
	public void cancelAnimations(List<RecyclerView.ViewHolder> holders) {
		for (int i = holders.size() - 1; i >= 0; i--) {
			holders.get(i).itemView.animate().cancel();
		}
	}

	/**
	 * True while any of the eleven list fields is non-empty.
	 */
	@Override
	public boolean isRunning() {
		return !pendingAdditions.isEmpty() || !pendingChanges.isEmpty() || !pendingMoves.isEmpty() ||
						!pendingRemovals.isEmpty() ||
						!moveAnimations.isEmpty() || !removeAnimations.isEmpty() || !addAnimations.isEmpty() ||
						!changeAnimations.isEmpty() || !movesList.isEmpty() || !additionsList.isEmpty() ||
						!changesList.isEmpty();
	}

	/**
	 * Check the state of currently pending and running animations. If there are
	 * none pending/running, call {@link #dispatchAnimationsFinished()}.
	 */
	public void dispatchFinishedIfIdle() {
		if (!isRunning()) {
			dispatchAnimationsFinished();
		}
	}

	/**
	 * Applies the shared interpolator to the view's reused ViewPropertyAnimator, then ends any
	 * earlier animation of this holder so that it starts from a settled state and is not queued
	 * twice.
	 */
	public final void prepareAnimation(RecyclerView.ViewHolder holder) {
		View view = holder.itemView;
		if (sDefaultInterpolator == null) {
			sDefaultInterpolator = new ValueAnimator().getInterpolator();
		}
		view.animate().setInterpolator(sDefaultInterpolator);
		endAnimation(holder);
	}

	@Override
	public boolean animateChangeBounds(RecyclerView.ViewHolder holder, int fromLeft,
			int fromTop, int toLeft, int toTop) {
		final View view = holder.itemView;
		// The start point is read before prepareAnimation, which may reset the translation.
		// Example: fromLeft 0 with translationX 30 gives fromX 30; with toLeft 100, deltaX is 70
		// and the view is translated by -70, so it is still drawn at 30 until the move runs.
		final int fromX = fromLeft + (int) holder.itemView.getTranslationX();
		final int fromY = fromTop + (int) holder.itemView.getTranslationY();
		prepareAnimation(holder);
		final int deltaX = toLeft - fromX;
		final int deltaY = toTop - fromY;
		// With no distance to travel, dispatchAnimationFinished(holder) is called at once and false is returned, so
		// nothing is queued.
		if (deltaX == 0 && deltaY == 0) {
			dispatchAnimationFinished(holder);
			return false;
		}
		// After the new layout, a negative translation puts the view back on screen at its old
		// position.
		if (deltaX != 0) {
			view.setTranslationX(-deltaX);
		}
		if (deltaY != 0) {
			view.setTranslationY(-deltaY);
		}
		pendingMoves.add(new MoveInfo(holder, fromX, fromY, toLeft, toTop));
		return true;
	}

	/**
	 * Cancels the view's animator, then searches every pending list and every batch for the
	 * holder, resetting translation or alpha and reporting it finished each time it is found.
	 */
	@Override
	public void endAnimation(RecyclerView.ViewHolder item) {
		View view = item.itemView;
		view.animate().cancel();
		for (int i = pendingMoves.size() - 1; i >= 0; i--) {
			MoveInfo moveInfo = pendingMoves.get(i);
			if (moveInfo.holder == item) {
				view.setTranslationY(0);
				view.setTranslationX(0);
				dispatchAnimationFinished(item);
				pendingMoves.remove(i);
			}
		}
		removeChangeInfos(pendingChanges, item);
		if (pendingRemovals.remove(item)) {
			view.setAlpha(1);
			dispatchAnimationFinished(item);
		}
		if (pendingAdditions.remove(item)) {
			view.setAlpha(1);
			dispatchAnimationFinished(item);
		}

		for (int i = changesList.size() - 1; i >= 0; i--) {
			ArrayList<ChangeInfo> changes = changesList.get(i);
			removeChangeInfos(changes, item);
			if (changes.isEmpty()) {
				changesList.remove(i);
			}
		}
		// Removing by index with i counting down is safe, and break stops after the first match
		// inside a batch.
		for (int i = movesList.size() - 1; i >= 0; i--) {
			ArrayList<MoveInfo> moves = movesList.get(i);
			for (int j = moves.size() - 1; j >= 0; j--) {
				MoveInfo moveInfo = moves.get(j);
				if (moveInfo.holder == item) {
					view.setTranslationY(0);
					view.setTranslationX(0);
					dispatchAnimationFinished(item);
					moves.remove(j);
					if (moves.isEmpty()) {
						movesList.remove(i);
					}
					break;
				}
			}
		}
		for (int i = additionsList.size() - 1; i >= 0; i--) {
			ArrayList<RecyclerView.ViewHolder> additions = additionsList.get(i);
			if (additions.remove(item)) {
				view.setAlpha(1);
				dispatchAnimationFinished(item);
				if (additions.isEmpty()) {
					additionsList.remove(i);
				}
			}
		}

		// Dropping the holder from the animator-tracking lists here lets isRunning become false
		// even if no end listener runs after the cancel.
		removeAnimations.remove(item);
		addAnimations.remove(item);
		changeAnimations.remove(item);
		moveAnimations.remove(item);

		// Ending the last outstanding item here triggers dispatchAnimationsFinished() through the idle check.
		dispatchFinishedIfIdle();
	}

	/**
	 * Loops backwards so removals do not skip entries. An entry is dropped only when both of its
	 * holders have been ended.
	 */
	public final void removeChangeInfos(List<ChangeInfo> changes, RecyclerView.ViewHolder item) {
		for (int i = changes.size() - 1; i >= 0; i--) {
			ChangeInfo change = changes.get(i);
			if (endChangeAnimation(change, item)) {
				if (change.oldHolder == null && change.newHolder == null) changes.remove(change);
			}
		}
	}

	/**
	 * newHolder is checked first, so when one holder is both old and new, a second call is needed
	 * to clear oldHolder. A holder on neither side returns false and its view is left unchanged.
	 */
	public final boolean endChangeAnimation(ChangeInfo changeInfo, RecyclerView.ViewHolder item) {
		if (changeInfo.newHolder == item) changeInfo.newHolder = null;
		else if (changeInfo.oldHolder == item) changeInfo.oldHolder = null;
		else return false;
		item.itemView.setAlpha(1);
		item.itemView.setTranslationX(0);
		item.itemView.setTranslationY(0);
		dispatchAnimationFinished(item);
		return true;
	}

}
