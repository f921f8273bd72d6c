// Stands for kotlinx.serialization's JsonElement (the library is not part of this build; the app's
// own copy, app/serial/JsonElement.java, stays out with the serializer internals): a copied
// lambda (MultiActionLambda kind 12) only prints one with toString.
package serialjson

abstract class JsonElement
