/*
 * Bundles one ClientData object and thirteen typed lists into a single response, reading each
 * field through Gson from the JSON key named in its @SerializedName. Every property starts with an
 * empty value, so a key missing from the JSON leaves an empty list or a blank ClientData rather
 * than an unset field.
 */
package bcc.sapphire.network.response

import com.google.gson.annotations.SerializedName

class GetUNKDataUser: BaseResponse() {

    @SerializedName("client_data")
    var clientData: ClientData = ClientData("","","", "")

    @SerializedName("chief_list")
    var chiefList: ArrayList<ChiefList> = ArrayList()

    @SerializedName("mainbk_list")
    var mainBkList: ArrayList<MainBkList> = ArrayList()

    /**
     * The key mixes cases, accountsDB_list, and Gson matches it exactly, so any spelling change
     * here stops this list from filling.
     */
    @SerializedName("accountsDB_list")
    var accountsDBList: ArrayList<AccountsDBList> = ArrayList()

    @SerializedName("accountsCOM_list")
    var accountsCOMList: ArrayList<AccountsCOMList> = ArrayList()

    @SerializedName("type_doc")
    var typeDoc: ArrayList<TypeDoc> = ArrayList()

    @SerializedName("type_file")
    var typeFile: ArrayList<TypeFile> = ArrayList()

    @SerializedName("contract_type")
    var contractType: ArrayList<ContractType> = ArrayList()

    @SerializedName("currency_list")
    var currencyList: ArrayList<CurrencyList> = ArrayList()

    @SerializedName("tariff")
    var tariff: ArrayList<Tariff> = ArrayList()

    @SerializedName("type_doc_edit")
    var typeDocEdit: ArrayList<TypeDocEdit> = ArrayList()

    @SerializedName("val_contract")
    var valContract: ArrayList<ValContract> = ArrayList()

    @SerializedName("unk_type")
    var unkType: ArrayList<UnkType> = ArrayList()

    @SerializedName("contract_type_ei")
    var contractTypeEi: ArrayList<ContractTypeEi> = ArrayList()
}
