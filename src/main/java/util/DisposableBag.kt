package util

/**
 * Holds a fragment's disposables for the length of its life.
 */
class DisposableBag
