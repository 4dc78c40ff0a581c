package annonce.detail

/** The arguments the listing detail screen reads: those of the listing detail destination. */
typealias ArgsViewModel = annonce.AnnonceDetailArgs
