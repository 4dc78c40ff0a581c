// Stand-in for androidx.credentials (a sign-in service, not rebuilt here): the picker closed with no account.
package androidx.credentials.exceptions

/**
 * A message is required here; the library's class can also be built without one.
 */
class GetCredentialCancellationException(message: String) : Exception(message)
