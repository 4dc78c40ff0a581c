// Stand-in for the Piano Consents SDK (not served by any registry here), written from the app's calls.
package io.piano.android.consents.models

class ConsentsConfiguration(val requireConsents: Boolean)

enum class ConsentMode { OPT_IN, ESSENTIAL, OPT_OUT, NOT_ACQUIRED }
