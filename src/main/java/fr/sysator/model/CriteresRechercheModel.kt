/*
 * Holds the state of a search-criteria form and converts it to and from two other shapes. The form
 * state is made of a produit string, checkbox lists, min/max ranges, and id-to-label maps for
 * geolocation and transport. toJson folds the checked boxes into slugs and min/max counts inside a
 * Criteres, which it wraps in a DerniereRechercheModel. fromJson goes the other way and re-checks
 * entries of the companion's option lists. writeToParcel and CREATOR carry every field in one
 * fixed order. fillIt must fill the companion's per-produit lists first, or initCriteresByProduit
 * and fromJson offer empty type and advanced choices.
 */
package fr.sysator.model

import android.os.Parcel
import android.os.Parcelable
import fr.sysator.PAPApplication
import fr.sysator.data.model.CritereItem
import fr.sysator.data.model.Criteres
import fr.sysator.R
import kotlinx.parcelize.parcelableCreator
import app.dialogs.AppSettings

/**
 * Which builder made an instance decides its nullable fields: initCriteresByProduit sets
 * typeLocation only for "location" and neufsExclus only for "vente", while fromJson always sets
 * both. The ranges default to MinMaxModel(-1, -1) in this constructor, but initCriteresByProduit
 * resets them to (0, 0).
 */
data class CriteresRechercheModel(
    var produit: String? = "vente",
    var geolocalisation: HashMap<String, String>? = HashMap(),
    var typesBien: List<CheckBoxModel>? = emptyList(),
    var nbPieces: List<CheckBoxModel>? = emptyList(),
    var nbChambres: List<CheckBoxModel>? = emptyList(),
    var prix: MinMaxModel = MinMaxModel(-1, -1),
    var surface: MinMaxModel = MinMaxModel(-1, -1),
    var transport: HashMap<String, String>? = HashMap(),
    var surfaceTerrain: MinMaxModel = MinMaxModel(-1, -1),
    var criteresAvances: List<CheckBoxModel>? = emptyList(),
    var capacite: Int? = null,
    var sejour: DebutFinModel = DebutFinModel(-1, -1),
    var typeLocation: List<CheckBoxModel>? = emptyList(),
    var neufsExclus: List<CheckBoxModel>? = emptyList(),
    var reference: String? = null,
) : Parcelable {

    /**
     * Returns the advanced criteria followed by the rental types when both lists exist, and
     * criteresAvances alone when typeLocation is null. When typeLocation exists but
     * criteresAvances is null, it returns null, and the !! in toJson then throws.
     */
    private fun mergeCriteresEtTypeLocation() =
        if (typeLocation != null) {
            if (criteresAvances != null) {
                criteresAvances!! + typeLocation!!
            } else {
                null
            }
        } else {
            criteresAvances
        }

    /**
     * Builds a Criteres from the form state by keeping only checked boxes. The result is wrapped
     * together with the raw geolocation and transport maps, so fromJson can restore their labels
     * later. Every !! here needs produit, geolocalisation, typesBien, nbChambres, nbPieces and
     * transport to be non-null.
     */
    fun toJson(): DerniereRechercheModel {
        val criteres = Criteres().apply {
            produit = this@CriteresRechercheModel.produit!!
            // Map keys are parsed with toInt, so a non-numeric key throws NumberFormatException.
            // When geo is null on the new Criteres, no ids are set.
            geo?.ids = geolocalisation!!.keys.map { it.toInt() }
            typesbien = typesBien!!.filter { it.checked }.map { it.slug }
            prix = this@CriteresRechercheModel.prix
            // Entries with an empty slug are filtered out before toInt, which would throw on "".
            // Example: checked slugs "", "1" and "3" give min 1 and max 3, with the empty-slug
            // entry ignored. If nothing else is checked, min and max keep Criteres' own defaults.
            if (this@CriteresRechercheModel.nbChambres!!.filter { it.checked && it.slug != "" }.minByOrNull { it.slug!!.toInt() } != null) {
                nbChambres?.min = this@CriteresRechercheModel.nbChambres!!.filter { it.checked && it.slug != "" }.minByOrNull { it.slug!!.toInt() }!!.slug!!.toInt()
            }
            if (this@CriteresRechercheModel.nbChambres!!.filter { it.checked && it.slug != "" }.maxByOrNull { it.slug!!.toInt() } != null) {
                nbChambres?.max = this@CriteresRechercheModel.nbChambres!!.filter { it.checked && it.slug != "" }.maxByOrNull { it.slug!!.toInt() }!!.slug!!.toInt()
            }
            // Unlike nbChambres, empty slugs are not filtered here, so every checked slug must
            // parse as an Int. Example: checked "2" and "4" give min 2 and max 4. The values in
            // between are not sent.
            if (this@CriteresRechercheModel.nbPieces!!.filter { it.checked }.minByOrNull { it.slug!!.toInt() } != null) {
                nbPieces?.min = this@CriteresRechercheModel.nbPieces!!.filter { it.checked }.minByOrNull { it.slug!!.toInt() }!!.slug!!.toInt()
            }
            if (this@CriteresRechercheModel.nbPieces!!.filter { it.checked }.maxByOrNull { it.slug!!.toInt() } != null) {
                nbPieces?.max = this@CriteresRechercheModel.nbPieces!!.filter { it.checked }.maxByOrNull { it.slug!!.toInt() }!!.slug!!.toInt()
            }
            surface = this@CriteresRechercheModel.surface
            surfaceTerrain = this@CriteresRechercheModel.surfaceTerrain
            transport?.ids = this@CriteresRechercheModel.transport!!.keys.map { it.toInt() }
            // Checked slugs from the advanced criteria and, when present, the rental types all go
            // into the single tags list. fromJson later matches each tag against both lists to
            // split them back.
            tags = mergeCriteresEtTypeLocation()!!.filter { it.checked }.map { it.slug }
            // Inside apply, produit is the Criteres property that was just assigned from this
            // model. For "vente", neufExclus takes the slug of the first checked entry, or null if
            // none is checked. If neufsExclus is null, neufExclus is left as it is.
            if (produit == "vente") {
                neufsExclus?.let {
                    neufExclus = it.firstOrNull { shouldExclude ->
                        shouldExclude.checked!!
                    }?.slug
                }
            } else {
                neufExclus = null
            }
            capacite = this@CriteresRechercheModel.capacite
            sejour = this@CriteresRechercheModel.sejour
        }
        // The first argument is computed from criteres.toString(). It therefore changes with any
        // field that Criteres includes in its string form.
        return DerniereRechercheModel(
            AppSettings.md5Hex(criteres.toString()),
            criteres,
            geolocalisation!!,
            transport!!
        )
    }

    override fun describeContents(): Int = 0

    /**
     * Each nullable list or map is written as a flag, 1 when present and 0 when null. A present
     * one is followed by its size and then its entries. CREATOR reads the fields back in exactly
     * this order, so adding, removing or reordering a field here needs the same change there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(produit)
        geolocalisation?.run {
            dest.writeInt(1)
            dest.writeInt(size)
            forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        } ?: dest.writeInt(0)
        typesBien?.run {
            dest.writeInt(1)
            dest.writeInt(size)
            forEach { it.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        nbPieces?.run {
            dest.writeInt(1)
            dest.writeInt(size)
            forEach { it.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        nbChambres?.run {
            dest.writeInt(1)
            dest.writeInt(size)
            forEach { it.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        // prix, surface, surfaceTerrain and sejour are non-null types, so they are written
        // directly with no presence flag.
        prix.writeToParcel(dest, flags)
        surface.writeToParcel(dest, flags)
        transport?.run {
            dest.writeInt(1)
            dest.writeInt(size)
            forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        } ?: dest.writeInt(0)
        surfaceTerrain.writeToParcel(dest, flags)
        criteresAvances?.run {
            dest.writeInt(1)
            dest.writeInt(size)
            forEach { it.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        // The flag is followed by the value only when capacite is set. CREATOR reads the second
        // Int only after a flag of 1.
        capacite?.run {
            dest.writeInt(1)
            dest.writeInt(capacite!!)
        } ?: dest.writeInt(0)
        sejour!!.writeToParcel(dest, flags)
        typeLocation?.run {
            dest.writeInt(1)
            dest.writeInt(size)
            forEach { it.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        neufsExclus?.run {
            dest.writeInt(1)
            dest.writeInt(size)
            forEach { it.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        // reference is written last and read last.
        dest.writeString(reference)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CriteresRechercheModel> = object : Parcelable.Creator<CriteresRechercheModel> {
            // Mirrors writeToParcel field by field. A 0 flag restores null rather than an empty
            // collection. Rebuilt lists are new ArrayLists holding new CheckBoxModel objects, not
            // the companion's option lists.
            override fun createFromParcel(parcel: Parcel): CriteresRechercheModel {
                return with(parcel) {
                    CriteresRechercheModel(
                        produit = readString(),
                        geolocalisation = if (readInt() == 0) {
                            null
                        } else {
                            hashMapOf<String, String>().apply {
                                repeat(readInt()) {
                                    // Both key and value are required: readString()!! throws if
                                    // either was written as null.
                                    put(readString()!!, readString()!!)
                                }
                            }
                        },
                        typesBien = if (readInt() == 0) {
                            null
                        } else {
                            arrayListOf<CheckBoxModel>().apply {
                                repeat(readInt()) {
                                    // Each entry is read by CheckBoxModel.CREATOR from the same
                                    // parcel position that CheckBoxModel.writeToParcel wrote.
                                    add(CheckBoxModel.CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                        nbPieces = if (readInt() == 0) {
                            null
                        } else {
                            arrayListOf<CheckBoxModel>().apply {
                                repeat(readInt()) {
                                    add(CheckBoxModel.CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                        nbChambres = if (readInt() == 0) {
                            null
                        } else {
                            arrayListOf<CheckBoxModel>().apply {
                                repeat(readInt()) {
                                    add(CheckBoxModel.CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                        prix = parcelableCreator<MinMaxModel>().createFromParcel(parcel),
                        surface = parcelableCreator<MinMaxModel>().createFromParcel(parcel),
                        transport = if (readInt() == 0) {
                            null
                        } else {
                            hashMapOf<String, String>().apply {
                                repeat(readInt()) {
                                    put(readString()!!, readString()!!)
                                }
                            }
                        },
                        surfaceTerrain = parcelableCreator<MinMaxModel>().createFromParcel(parcel),
                        criteresAvances = if (readInt() == 0) {
                            null
                        } else {
                            arrayListOf<CheckBoxModel>().apply {
                                repeat(readInt()) {
                                    add(CheckBoxModel.CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                        capacite = if (readInt() == 0) null else readInt(),
                        sejour = DebutFinModel.CREATOR.createFromParcel(parcel),
                        typeLocation = if (readInt() == 0) {
                            null
                        } else {
                            arrayListOf<CheckBoxModel>().apply {
                                repeat(readInt()) {
                                    add(CheckBoxModel.CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                        neufsExclus = if (readInt() == 0) {
                            null
                        } else {
                            arrayListOf<CheckBoxModel>().apply {
                                repeat(readInt()) {
                                    add(CheckBoxModel.CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                        reference = readString()
                    )
                }
            }

            // Standard Parcelable array factory, returning all-null slots.
            override fun newArray(size: Int): Array<CriteresRechercheModel?> {
                return Array(size) { null }
            }
        }

        /**
         * NB_PIECES_FORM and the other fixed lists below call getString while the companion
         * initializes. So the first use of anything in the companion, CREATOR included, needs
         * PAPApplication.getInstance() to return a usable instance.
         */
        private val context: PAPApplication by lazy {
            PAPApplication.getInstance()
        }

        /**
         * These six lists start empty and only grow through fillIt. initCriteresByProduit and
         * fromJson hand them out without copying, so their CheckBoxModel objects are shared by
         * every model built from them.
         */
        private var TYPEBIEN_VENTE_FORM: List<CheckBoxModel> = emptyList()
        private var TYPEBIEN_LOCATION_FORM: List<CheckBoxModel> = emptyList()
        private var TYPEBIEN_VACANCES_FORM: List<CheckBoxModel> = emptyList()
        private var CRITERES_AVANCES_VENTE_FORM: List<CheckBoxModel> = emptyList()
        private var CRITERES_AVANCES_LOCATION_FORM: List<CheckBoxModel> = emptyList()
        private var CRITERES_AVANCES_VACANCES_FORM: List<CheckBoxModel> = emptyList()

        /**
         * Six options whose labels and slugs come from string resources. toJson and fromJson call
         * toInt on these slugs, so the slug resources must be integers.
         */
        private val NB_PIECES_FORM: List<CheckBoxModel> =
            listOf(
                *arrayOf(
                    CheckBoxModel(
                        label = context.getString(R.string.nb_pieces_option_1_label),
                        slug = context.getString(R.string.nb_pieces_option_1_slug),
                        checked = false
                    ),
                    CheckBoxModel(
                        label = context.getString(R.string.nb_pieces_option_2_label),
                        slug = context.getString(R.string.nb_pieces_option_2_slug),
                        checked = false
                    ),
                    CheckBoxModel(
                        label = context.getString(R.string.nb_pieces_option_3_label),
                        slug = context.getString(R.string.nb_pieces_option_3_slug),
                        checked = false
                    ),
                    CheckBoxModel(
                        label = context.getString(R.string.nb_pieces_option_4_label),
                        slug = context.getString(R.string.nb_pieces_option_4_slug),
                        checked = false
                    ),
                    CheckBoxModel(
                        label = context.getString(R.string.nb_pieces_option_5_label),
                        slug = context.getString(R.string.nb_pieces_option_5_slug),
                        checked = false
                    ),
                    CheckBoxModel(
                        label = context.getString(R.string.nb_pieces_option_6_label),
                        slug = context.getString(R.string.nb_pieces_option_6_slug),
                        checked = false
                    ),
                )
            )

        /**
         * The first option has an empty slug. toJson skips it, and fromJson checks it when the
         * saved minimum is null or not above zero.
         */
        private val NB_CHAMBRES_FORM: List<CheckBoxModel> =
            listOf(
                *arrayOf(
                    CheckBoxModel(
                        label = context.getString(R.string.nb_chambres_option_1_label),
                        slug = "",
                        checked = false
                    ),
                    CheckBoxModel(
                        label = context.getString(R.string.nb_chambres_option_2_label),
                        slug = context.getString(R.string.nb_chambres_option_2_slug),
                        checked = false
                    ),
                    CheckBoxModel(
                        label = context.getString(R.string.nb_chambres_option_3_label),
                        slug = context.getString(R.string.nb_chambres_option_3_slug),
                        checked = false
                    ),
                    CheckBoxModel(
                        label = context.getString(R.string.nb_chambres_option_4_label),
                        slug = context.getString(R.string.nb_chambres_option_4_slug),
                        checked = false
                    ),
                    CheckBoxModel(
                        label = context.getString(R.string.nb_chambres_option_5_label),
                        slug = context.getString(R.string.nb_chambres_option_5_slug),
                        checked = false
                    ),
                    CheckBoxModel(
                        label = context.getString(R.string.nb_chambres_option_6_label),
                        slug = context.getString(R.string.nb_chambres_option_6_slug),
                        checked = false
                    ),
                    CheckBoxModel(
                        label = context.getString(R.string.nb_chambres_option_7_label),
                        slug = context.getString(R.string.nb_chambres_option_7_slug),
                        checked = false
                    ),
                )
            )

        /**
         * The rental-type options. Their checked slugs travel inside tags together with the
         * advanced criteria.
         */
        private val TYPE_LOCATION_FORM: List<CheckBoxModel> =
            listOf(
                *arrayOf(
                    CheckBoxModel(
                        label = context.getString(R.string.type_location_option_1_label),
                        slug = context.getString(R.string.type_location_option_1_slug),
                        checked = false
                    ),
                    CheckBoxModel(
                        label = context.getString(R.string.type_location_option_2_label),
                        slug = context.getString(R.string.type_location_option_2_slug),
                        checked = false
                    ),
                    CheckBoxModel(
                        label = context.getString(R.string.type_location_option_3_label),
                        slug = context.getString(R.string.type_location_option_3_slug),
                        checked = false
                    )
                )
            )

        /**
         * A single option with slug "true". When checked for "vente", its slug becomes
         * Criteres.neufExclus.
         */
        private val TYPE_NEUFS_EXCLUS: List<CheckBoxModel> =
            listOf(
                CheckBoxModel(
                    label = "Masquer les logement neufs",
                    slug = "true",
                    checked = false
                ),
            )

        /**
         * Only the "vente" type list is tested. Once any "vente" types are filled, this returns
         * false even if the other products were never filled.
         */
        fun mustFill() = TYPEBIEN_VENTE_FORM.isEmpty()

        /**
         * Appends unchecked copies of the given type and advanced items to the lists for product
         * s. Any s other than "vacances" or "location" goes to the "vente" lists. Nothing is ever
         * cleared, so calling this twice for the same product duplicates its entries.
         */
        fun fillIt(s: String, value: CritereItem) {
            value.typesbien.forEach { typeBienForm ->
                with(CheckBoxModel(label = typeBienForm.label, slug = typeBienForm.slug, checked = false)) {
                    when (s) {
                        "vacances" -> TYPEBIEN_VACANCES_FORM = TYPEBIEN_VACANCES_FORM + this
                        "location" -> TYPEBIEN_LOCATION_FORM = TYPEBIEN_LOCATION_FORM + this
                        else -> TYPEBIEN_VENTE_FORM = TYPEBIEN_VENTE_FORM + this
                    }
                }
            }
            value.criteresAvances.forEach { critereAvanceForm ->
                with(CheckBoxModel(label = critereAvanceForm.label, slug = critereAvanceForm.slug, checked = false)) {
                    when (s) {
                        "vacances" -> CRITERES_AVANCES_VACANCES_FORM = CRITERES_AVANCES_VACANCES_FORM + this
                        "location" -> CRITERES_AVANCES_LOCATION_FORM = CRITERES_AVANCES_LOCATION_FORM + this
                        else -> CRITERES_AVANCES_VENTE_FORM = CRITERES_AVANCES_VENTE_FORM + this
                    }
                }
            }
        }

        /**
         * Builds a blank form for a product. Only nbChambres and nbPieces are fresh copies. The
         * type, advanced, rental-type and exclusion lists are the shared companion lists, so
         * unchecking them below also unchecks them in any other model that holds them.
         */
        fun initCriteresByProduit(produit: String = "vente"): CriteresRechercheModel {
            return CriteresRechercheModel(
                produit = produit,
                typesBien = when (produit) {
                    "location" -> TYPEBIEN_LOCATION_FORM
                    "vacances" -> TYPEBIEN_VACANCES_FORM
                    else -> TYPEBIEN_VENTE_FORM
                },
                nbChambres = NB_CHAMBRES_FORM.map { nbChambres ->
                    nbChambres.copy()
                },
                nbPieces = NB_PIECES_FORM.map { nbPieces ->
                    nbPieces.copy()
                },
                criteresAvances = when (produit) {
                    "location" -> CRITERES_AVANCES_LOCATION_FORM
                    "vacances" -> CRITERES_AVANCES_VACANCES_FORM
                    else -> CRITERES_AVANCES_VENTE_FORM
                },
                typeLocation = if (produit == "location") {
                    TYPE_LOCATION_FORM
                } else {
                    null
                },
                neufsExclus = if (produit == "vente") {
                    TYPE_NEUFS_EXCLUS
                } else {
                    null
                }
            ).apply {
                // Every entry ends up unchecked
                typesBien!!.groupBy({ typeBien ->
                    typeBien.checked
                }, { typeBien ->
                    typeBien.checked = false
                })
                // groupBy is used only for its side effect. Its value selector runs once per
                // element and sets checked to false, and the grouped map is discarded.
                nbChambres!!.groupBy({ nbChambres ->
                    nbChambres.checked
                }, { nbChambres ->
                    nbChambres.checked = false
                })
                nbPieces!!.groupBy({ nbPieces ->
                    nbPieces.checked
                }, { nbPieces ->
                    nbPieces.checked = false
                })
                criteresAvances!!.groupBy({ critere ->
                    critere.checked
                }, { critere ->
                    critere.checked = false
                })
                typeLocation?.groupBy({ locationType ->
                    locationType.checked
                }, { locationType ->
                    locationType.checked = false
                })
                // neufsExclus and typeLocation are null for products where they do not apply,
                // hence the safe calls here instead of !!.
                neufsExclus?.forEach { shouldExclude ->
                    shouldExclude.checked = false
                }
                // Ranges are reset to (0, 0) rather than the constructor's (-1, -1), and both maps
                // are replaced with empty ones.
                geolocalisation = HashMap()
                prix = MinMaxModel(0, 0)
                surface = MinMaxModel(0, 0)
                transport = HashMap()
                surfaceTerrain = MinMaxModel(0, 0)
                sejour = DebutFinModel()
            }
        }

        /**
         * Rebuilds a form from a saved search. Every option list, nbChambres and nbPieces
         * included, is the companion list itself and is not copied, so the checked flags set here
         * land on shared CheckBoxModel objects. typeLocation and neufsExclus are set whatever the
         * product is.
         */
        fun fromJson(params: DerniereRechercheModel): CriteresRechercheModel {
            return CriteresRechercheModel(
                produit = params.criteres.produit,
                typesBien = when (params.criteres.produit) {
                    "location" -> TYPEBIEN_LOCATION_FORM
                    "vacances" -> TYPEBIEN_VACANCES_FORM
                    else -> TYPEBIEN_VENTE_FORM
                },
                nbChambres = NB_CHAMBRES_FORM,
                nbPieces = NB_PIECES_FORM,
                criteresAvances = when (params.criteres.produit) {
                    "location" -> CRITERES_AVANCES_LOCATION_FORM
                    "vacances" -> CRITERES_AVANCES_VACANCES_FORM
                    else -> CRITERES_AVANCES_VENTE_FORM
                },
                typeLocation = TYPE_LOCATION_FORM,
                neufsExclus = TYPE_NEUFS_EXCLUS
            ).apply {
                // Every entry ends up unchecked before the saved choices are applied
                typesBien!!.groupBy({ typeBien ->
                    typeBien.checked
                }, { typeBien ->
                    typeBien.checked = false
                })
                nbChambres!!.groupBy({ nbChambres ->
                    nbChambres.checked
                }, { nbChambres ->
                    nbChambres.checked = false
                })
                nbPieces!!.groupBy({ nbPieces ->
                    nbPieces.checked
                }, { nbPieces ->
                    nbPieces.checked = false
                })
                criteresAvances!!.groupBy({ critere ->
                    critere.checked
                }, { critere ->
                    critere.checked = false
                })
                // typeLocation is always TYPE_LOCATION_FORM in this builder, so the !! cannot see
                // null here.
                typeLocation!!.groupBy({ locationType ->
                    locationType.checked
                }, { locationType ->
                    locationType.checked = false
                })
                // A saved slug that matches no option is ignored. Example: with typesbien ["a"]
                // and options "a" and "b", only "a" ends up checked.
                params.criteres.typesbien.forEach { slug ->
                    typesBien!!.forEach { typeBien ->
                        if (slug == typeBien.slug) {
                            typeBien.checked = true
                        }
                    }
                }
                // params.geolocs and params.transports must be non-null. Their entries are copied
                // into new maps, so later edits do not reach the saved model.
                geolocalisation = HashMap<String, String>().apply {
                    params.geolocs!!.forEach {
                        put(it.key, it.value)
                    }
                }
                transport = HashMap<String, String>().apply {
                    params.transports!!.forEach {
                        put(it.key, it.value)
                    }
                }
                // Only the entry whose slug equals the saved minimum is checked, and the saved
                // maximum is not read. Example: min 2 and max 4 check only slug "2", so a later
                // toJson yields min 2 and max 2.
                if (params.criteres.nbChambres.min != null && params.criteres.nbChambres.min!! > 0) {
                    nbChambres!!.forEach { nbChambres ->
                        if (nbChambres.slug != "") {
                            if (nbChambres.slug!!.toInt() == params.criteres.nbChambres.min) {
                                nbChambres.checked = true
                            }
                        }
                    }
                } else {
                    // Index 0 is the empty-slug option of NB_CHAMBRES_FORM.
                    nbChambres!![0].checked = true
                }
                // The minimum and the maximum are each checked, but not the values between them.
                // Example: min 2 and max 4 check slugs "2" and "4". That is enough for toJson to
                // give back min 2 and max 4. With no saved minimum or maximum, nothing is checked.
                if (params.criteres.nbPieces.min != null && params.criteres.nbPieces.min!! > 0) {
                    nbPieces!!.forEach { nbPieces ->
                        if (nbPieces.slug!!.toInt() == params.criteres.nbPieces.min) {
                            nbPieces.checked = true
                        }
                    }
                }
                if (params.criteres.nbPieces.max != null && params.criteres.nbPieces.max!! > 0) {
                    nbPieces!!.forEach { nbPieces ->
                        if (nbPieces.slug!!.toInt() == params.criteres.nbPieces.max) {
                            nbPieces.checked = true
                        }
                    }
                }
                // Each range goes through MinMaxModel.setMinMax with the saved Criteres range.
                // capacite and sejour are then taken directly from the saved criteria.
                prix = MinMaxModel().setMinMax(params.criteres.prix)
                surface = MinMaxModel().setMinMax(params.criteres.surface)
                surfaceTerrain = MinMaxModel().setMinMax(params.criteres.surfaceTerrain)
                capacite = params.criteres.capacite
                sejour = params.criteres.sejour
                // Tags were merged from the rental types and the advanced criteria in toJson. Each
                // tag is therefore matched against both lists, here and in the loop at the end.
                typeLocation?.forEach { typeLocation ->
                    params.criteres.tags?.forEach { tag ->
                        if (tag == typeLocation.slug) {
                            typeLocation.checked = true
                        }
                    }
                }
                // Each entry is first unchecked. It is checked again only when its slug equals the
                // saved neufExclus and the product is "vente", so for other products the option
                // stays unchecked.
                neufsExclus?.forEach { shouldExclude ->
                    shouldExclude.checked = false
                    params.criteres.neufExclus?.let { exclusTag ->
                        if (shouldExclude.slug == exclusTag) {
                            shouldExclude.checked = params.criteres.produit == "vente"
                        }
                    }
                }
                // A tag checks every advanced criterion with the same slug. Tags that match
                // neither this list nor the rental types are ignored.
                criteresAvances!!.forEach { critereAvance ->
                    params.criteres.tags?.forEach { tag ->
                        if (tag == critereAvance.slug) {
                            critereAvance.checked = true
                        }
                    }
                }
            }
        }

    }

}
