package interfaces;

/**
 * A tap on a photo of a pager; position is the card's in a list, the photo's otherwise.
 */
public interface OnPhotoClickListener {
    /**
     * Which index is passed depends on where the pager sits.
     */
    void onItemClicked(int position);
}
