// Stand-in for Firebase Cloud Messaging's message (see FirebaseMessagingService): the key-value data of
// one push.
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String>)
